/*
 * Holds a heart-rate pace profile (a maximum, an upper and a lower limit, plus a status code) and
 * carries it across process boundaries as a Parcelable. writeToParcel and the Parcel constructor
 * move the four ints in one fixed order, and CREATOR is the entry Android uses to rebuild
 * instances from that stream.
 */
package com.lge.bioitplatform.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PaceProfile implements Parcelable {

	public static final int SUCCESS = 1;
	public static final int FAIL = -1;
	private static final String T = "BIO PLATFORM";	
	private static final boolean D = false;
	/**
	 * result starts at 0, and the three-argument constructor keeps that value; only the
	 * no-argument constructor and setResult change it, and nothing here compares it with SUCCESS
	 * or FAIL.
	 */
	public int result = 0;	
	public int HRmax = 0;
	public int HRupperLimit = 0;
	public int HRlowerLimit = 0;
	
	/*
	 *      *      *      *      *      *      *      *
	 *                      Contructor
	 *      *      *      *      *      *      *      * 
	 */	
	public PaceProfile (){
		// An empty profile is marked FAIL.
		this.result = FAIL;
		this.HRmax = 0;
		this.HRupperLimit = 0;
		this.HRlowerLimit = 0;
	}
	
	//int, int, int
	public PaceProfile (int HRmax, int HRupperLimit,	int HRlowerLimit ){ 		
		this.HRmax = HRmax;
		this.HRupperLimit = HRupperLimit;
		this.HRlowerLimit = HRlowerLimit;   
 	}
	
	/*
	 *      *      *      *      *      *      *      *
	 *                      Parcelable
	 *      *      *      *      *      *      *      * 
	 */
	public PaceProfile(Parcel source) {
		/*
		 * Reconstruct from the Parcel
		 */		
		this.result = source.readInt();		
		// After result, fields are read in exactly the order writeToParcel writes them: result,
		// HRmax, HRupperLimit, HRlowerLimit. Changing one side alone shifts every later value.
		this.HRmax = source.readInt();		 		
		this.HRupperLimit = source.readInt();
		this.HRlowerLimit = source.readInt();   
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
	public int getHRmax()
	{	    
	    return HRmax;
	}	
	public void setHRmax(int hRmax)
	{  
	    this.HRmax = hRmax;
	}
	public int getHRupperLimit()
	{	    
	    return HRupperLimit;
	}	
	public void setHRupperLimit(int hRupperLimit )
	{  
	    this.HRupperLimit = hRupperLimit;
	}	
	public int getHRlowerLimit()
	{	    
	    return HRlowerLimit;	    
	}
	public void setHRlowerLimit(int hRlowerLimit )
	{  
	    this.HRlowerLimit = hRlowerLimit;
	}		
			
	public static final Parcelable.Creator<PaceProfile> CREATOR = new Parcelable.Creator<PaceProfile>(){
        public PaceProfile createFromParcel(Parcel source){
            return new PaceProfile(source);
        }
        public PaceProfile[] newArray(int size){
            return new PaceProfile[size];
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
		dest.writeInt(HRmax);	
		dest.writeInt(HRupperLimit);
		dest.writeInt(HRlowerLimit);		
	}	
}
