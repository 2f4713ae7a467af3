/*
 * Holds a user's body profile (height, weight, body fat, age, gender, calorie goal and job index)
 * and a result code saying whether the measurements passed a range check. Only the seven-argument
 * constructor runs that check and logs the outcome; the setters and the Parcel constructor take
 * values as given and never recompute result. Instances travel between processes through
 * writeToParcel, the Parcel constructor and CREATOR, which all share one field order.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class UserProfile implements Parcelable {

	/**
	 * Gender counts as valid only as 0 or 1, the same pair the constructor's range check accepts.
	 */
	public static final int GENDER_FEMALE = 0;
	public static final int GENDER_MALE = 1;
	public static final int SUCCESS = 1;
	public static final int FAIL = -1;
	private static final String T = "BIO PLATFORM";	
	private static final boolean D = true;
	public int result = 0;
	public double height;
	public double weight;
	public double bodyFat;
	public int age;
	public int gender;
	public int goalCalorie;
	public int job;
	
	/*
	 *      *      *      *      *      *      *      *
	 *                      Contructor
	 *      *      *      *      *      *      *      * 
	 */	
	public UserProfile (){
		this.result = FAIL;
		this.height = 0;
		this.weight = 0;
		this.bodyFat = 0;
		this.age = 0;
		this.gender = 0;
		this.goalCalorie = 0;
		this.job = 0;
	}
	
	//double, double, double, int, int, int, int
	public UserProfile (double h, double w,	double fat, int a, int gen ,int cal, int indexjob){ 		
		this.height = h;
		this.weight = w;
		this.bodyFat = fat;
		this.age = a;
		this.gender = gen;
		this.goalCalorie = cal;		
		this.job = indexjob;		
		// The profile is valid only when every bound holds, and goalCalorie and job are not
		// checked. Example: h 170, w 65, fat 20, age 30, gender 1 gives result 1, while age 0 or
		// gender 2 gives -1. Body fat may be 0, but height, weight and age may not.
		if((this.height > 0.0 && this.height < 500.0) 
			 && (this.weight > 0.0 && this.weight < 1000.0)
			 && (this.bodyFat >= 0.0 &&  this.bodyFat < 1000.0)
			 && (this.age > 0 &&  this.age < 200)
			 && (this.gender >= GENDER_FEMALE && this.gender <= GENDER_MALE)){
			this.result = SUCCESS;
		}else{
			this.result = FAIL;
		}  
		// Logs every profile built this way under the BIO PLATFORM tag, whatever D holds;
		// goalCalorie is the one field left out of the message.
		Log.i(T, "UserProfile::UserProfile-> h: "+this.height+", w: "+this.weight+", fat: "+this.bodyFat+", a: "+this.age+", gen: "+this.gender+", job: "+this.job+", result: "+result );
		}

	/*
	 *      *      *      *      *      *      *      *
	 *                      Parcelable
	 *      *      *      *      *      *      *      * 
	 */
	public UserProfile(Parcel source) {
		/*
		 * Reconstruct from the Parcel
		 */		
		this.result = source.readInt();		
		// After the result int, reads follow writeToParcel: three doubles, then four ints. A
		// mismatch on either side shifts all later values.
		this.height = source.readDouble();		 		
		this.weight = source.readDouble();
		this.bodyFat = source.readDouble();   
		this.age = source.readInt();
		this.gender = source.readInt();
		this.goalCalorie = source.readInt();		
		this.job = source.readInt();
	}
	
	/*
	 * Getter and Setter
	 */	
	public int getResult()
	{	    
	    return result;
	}	
	public void setResult(int res)
	{  
	    this.result = res;
	}
	public double getHeight()
	{	    
	    return height;
	}	
	public void setHeight(double h)
	{  
	    this.height = h;
	}
	public double getWeight()
	{	    
	    return weight;
	}	
	public void setWeight(double w)
	{  
	    this.weight = w;
	}
	public double getBodyfat()
	{	    
	    return bodyFat;
	}
	public void setBodyfat(double fat)
	{  
	    this.bodyFat = fat;
	}
	public int getAge()
	{	    
	    return age;
	}	
	public void setAge(int a)
	{  
	    this.age = a;
	}
	public int getGender()
	{	    
	    return gender;
	}
	public void setGender(int gen)
	{  
	    this.gender = gen;
	}
	public int getGoalCalorie()
	{	    
	    return goalCalorie;
	}	
	public void setGoalCalorie(int cal)
	{  
	    this.goalCalorie = cal;
	}	
	public int getJob()
	{	    
	    return job;
	}
	public void setJob(int indexjob)
	{  
	    this.job = indexjob;
	}	
			
	public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>(){
        public UserProfile createFromParcel(Parcel source){
            return new UserProfile(source);
        }
        public UserProfile[] newArray(int size){
            return new UserProfile[size];
        }
    };	
	
    @Override
    public int describeContents() {
        return 0;
    }
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		/*
		 *  Store in the Parcel  
		 */		
		dest.writeInt(result);		
		dest.writeDouble(height);	
		dest.writeDouble(weight);
		dest.writeDouble(bodyFat);
		dest.writeInt(age);
		dest.writeInt(gender);
		dest.writeInt(goalCalorie);
		dest.writeInt(job);		
	}	
}
