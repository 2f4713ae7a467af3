/*
 * A current stress balance reading, a row of table t_stress_current_balance: time, the current
 * balance and the base balance it is measured against.
 */
package com.lge.bioitplatform.data;

public class StressCurrentBalance {

	private int timestamp;
	private float stressBalance;
	private float baseBalance;

	public int getTimestamp() {
		return timestamp;
	}
	public float getStressBalance() {
		return stressBalance;
	}
	public float getBaseBalance() {
		return baseBalance;
	}

	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}
	public void setStressBalance(float stressBalance) {
		this.stressBalance = stressBalance;
	}
	public void setBaseBalance(float baseBalance) {
		this.baseBalance = baseBalance;
	}
}
