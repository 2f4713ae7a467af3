/*
 * Holds process-wide constants and flags that the rest of the platform reads directly. Most values
 * are compile-time finals. A few are public static non-final fields: the negotiated SDK version,
 * SECURITY, the bike threshold and the test and debug switches. Any class can reassign those at
 * run time, and every reader then sees the change. The static methods return fixed answers, and
 * getBackupData builds its bit mask on every call.
 */
package com.lge.bioitplatform.config;

public class Config
{
	//==============  ANDROID SDK VERSIONS====================
	public static final int TARGET_SDK_VERSION = 2;
	public static final int COMMUNICATION = 1;
	/**
	 * OR-ing 0x00, 0x01, 0x08, 0x02 and 0x04 sets the low four bits, so TRANSPORT is 0x0F (15).
	 */
	public static final int TRANSPORT = 0x00 | 0x01 | 0x08 | 0x02 | 0x04;

	//============== SERVICE FEATURES ====================
	public static final int PROTOCOL = 0x00 | 0x01 | 0x02 | 0x04 | 0x08 | 0x10 | 0x20; 
	/**
	 * Not final, so a later assignment changes the value seen by every reader in the process.
	 */
	public static int SDK_NEGOTIATED_VERSION = 0x01; //set SLM SDK version that this band can support
	
	
	public static final String T = "BIO PLATFORM";
	
	
	public static final int DATABASE_VERSION = 12;
	public static final int ACTIVITY_DEFAULT_INTERVAL_MINUTES = 5;
	/**
	 * 5 * 60 * 1000 gives 300000 ms. It is kept equal to the minutes constant above only by hand.
	 */
	public static final int ACTIVITY_DEFAULT_INTERVAL_MILLISECONDS = 5*60*1000; //5min
	public static final int EXERCISE_DEFAULT_INTERVAL_MINUTES = 15;
	/**
	 * 15 * 60 * 1000 gives 900000 ms, again kept in step with the minutes value only by hand.
	 */
	public static final int EXERCISE_DEFAULT_INTERVAL_MILLISECONDS = 15*60*1000;//15min	
	
	public static final String GOOGLE_PLAY_STORE_PATH = "https://play.google.com/store/apps/details?id=com.test.sampleuser.myapplication01&ah=nr-nxJ0xy6i2hhDpHOvnLiHccgU";	
	public static final String LG_HEALTH_SERVICE_CODE = "SVC708";
	public static final String LG_HEALTH_W_SERVICE_CODE = "SVC408";
	public static final String SERVICE_APP_NAME = "com.lge.bioitplatform.sdservice.service";
	public static final String SERVICE_NAME = "LGE uHealth";
	public static final long MEMORY_UPPER_THRESHOLD_MB = 100; //100MB
	
	public static final boolean D = true;	
	public static final boolean DB_LOG = false;
	public static final boolean SERVER_LOG = true;
	
	public static final boolean BT = true;
	/**
	 * The trailing && false makes this false whatever BT holds, so BT_ON is always false.
	 */
	public static final boolean BT_ON = !BT&&false;
	public static boolean SECURITY = false;
	public static final int PREFERENCE_VERSION = 1;
	public static final int SENSOR_ACTIVITY_DEFAULT_CONFIDENCE_THRESHOLD = 65;
	public static final int SENSOR_ACTIVITY_ON_FOOT_CONFIDENCE_THRESHOLD = 25;
	public static int SENSOR_BIKE_DEFAULT_CONFIDENCE_THRESHOLD = 70;
	
	//SIM test mode
	public static boolean BACKUP_DATA_FILE_LOGGING = false; //for debug
	public static boolean FAKE_SIM_TEST_MODE = false;
	public static String FAKE_SIM_CARD_NUMBER = null;
	public static boolean SIM_TEST_MODE = false;
	public static boolean DEBUG_MODE = false; //for the debugging 
	
	/* Fortitude FIM */
	public static final boolean FIM_TEST_MODE = false;
	public static boolean LSRUX = false; //RUX
	
	public static final int FIM_POST_DATA_SIZE_LIMIT_10000 = 10000; //10,000 byte
	public static final int FIM_POST_DATA_SIZE_LIMIT_5000 = 5000; //5,000 byte
	public static final int FIM_POST_DATA_SIZE_LIMIT_500 = 500; //500byte
	public static final int FIM_POST_DATA_SIZE_LIMIT_200 = 200; //200byte
	public static final int FIM_POST_DATA_SIZE_LIMIT_100 = 100; //100byte
	
	public static final int FIM_GET_DATA_SIZE_LIMIT_10000 = 10000; //10,000 byte
	public static final int FIM_GET_DATA_SIZE_LIMIT_1000 = 1000; //1000 byte
	public static final int FIM_GET_DATA_SIZE_LIMIT_100 = 100; //100 byte
	
	/* service provider table */
	public static String[] fimSupportCountryTable = {"US", "KR", "CA", "JP"};
	
	/**
	 * Always returns true and performs no Bluetooth work itself.
	 */
	public static boolean turnOnBT() {
		return true;
	}
	
	public static int getBackupData() {
		//each idx bit is representing the fitness module type
		int backupData = 0;
		
		// Sets bits 0, 1, 2, 3, 5, 6, 8, 9, 10 and 12, which gives 0x176F (5999); bits 4, 7 and 11
		// stay clear.
		backupData |= 1 | 2 | 0x20 |
				0x100 | 8 | 0x40 |
				4 | 0x200 | 0x400 |
				0x1000;
		return backupData;
	}

	/**
	 * Always returns false, so this check never reports an unsupported OS.
	 */
	public static boolean isUnsupportedOS()
	{
		return false;
	}
}
