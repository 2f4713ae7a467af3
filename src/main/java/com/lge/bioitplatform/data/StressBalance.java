/*
 * A stress balance reading, a row of table t_stress_balance: time and balance.
 */
package com.lge.bioitplatform.data;

public class StressBalance {

	private int timestamp;
	private float stressBalance;

	public int getTimestamp() {
		return timestamp;
	}
	public float getStressBalance() {
		return stressBalance;
	}

	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}
	public void setStressBalance(float stressBalance) {
		this.stressBalance = stressBalance;
	}
}
