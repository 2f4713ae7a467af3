/*
 * Defines the callbacks an app implements to hear from the bio platform, plus the event codes
 * passed as dType to onBioDataUpdated. Most codes are single bits of the 32-bit int, and the
 * grouping constants are unions of those bits.
 */
package com.lge.bioitplatform;

public interface IBPListener {
    //Note: BPService related events use value1 to carry the error code, the other values are defaults
    void onBioITPlatformServiceConnected();
    void onBioITPlatformServiceDisconnected();
    public static final int EVENT_BPSERVICE_CONNECTED = 0x10000000;//arguments: , value1: error code
    public static final int EVENT_BPSERVICE_DISCONNECTED = 0x20000000;//arguments: none
    /**
     * Callback event to notify Bio Platform Data event
     */
    void onBioDataUpdated(int dType, int value1, int value2,
            int value3, int value4, int value5, int value6, int value7, int value8, int value9, int value10);

    /**
     * Covers the whole top byte, so it overlaps the pedometer, watchface and service connection
     * codes.
     */
    public static final int EVENT_HEALTH_PERMISSION = 0xFF000000;
    public static final int EVENT_HEALTH_PEDOMETER_OFF = 0x80000000;	// 0x80000000 turn off pedometer
    public static final int EVENT_HEALTH_PEDOMETER_ON = 0x40000000;	// 0x40000000 turn on pedometer
    public static final int EVENT_HEALTH_WATCHFACE = 0x01000000;
    public static final int EVENT_HEALTH_ACTIVITY_DETECTED = 0x0001;
    public static final int EVENT_HEALTH_MEASURE_HEART_RATE = 0x0010;
    public static final int EVENT_HEALTH_PACEMAKER = 0x0020;
    public static final int EVENT_HEALTH_LSR_FITTEST = 0x0040;
    public static final int EVENT_HEALTH_LSR_OUTDOOR = 0x0080;
    public static final int EVENT_HEALTH_MOTION_DUMBELL = 0x0800;
    public static final int EVENT_HEALTH_MOTION_SQUAT = 0x0400;
    public static final int EVENT_HEALTH_MOTION_SIT_UP = 0x0200;
    public static final int EVENT_HEALTH_MOTION_JUMP_ROPE = 0x0100;
    /**
     * Union of the four motion bits: 0x0100 | 0x0200 | 0x0400 | 0x0800 = 0x0F00.
     */
    public static final int EVENT_HEALTH_MOTION_ALL = 0x0F00;
    public static final int EVENT_HEALTH_SLEEP_AUTO_ENABLE = 0x00010000;
    public static final int EVENT_HEALTH_SLEEP_START = 0x00020000;
    public static final int EVENT_HEALTH_SLEEP_STOP = 0x00040000;	// 0x00040000 stop sleep monitoring
    public static final int EVENT_HEALTH_SLEEP_SILENT_ALARM = 0x00080000;
    /**
     * Covers auto enable, start and stop (0x00010000 | 0x00020000 | 0x00040000); the silent alarm
     * bit 0x00080000 lies outside this mask.
     */
    public static final int EVENT_HEALTH_SLEEP_ALL = 0x00070000;
    public static final int EVENT_HEALTH_ACTIVITY_ALARM = 0x00001000;
    public static final int EVENT_HEALTH_ACTIVITY_PATTERN = 0x00002000;
    /**
     * Equals STRESS_PROGRESS | STRESS_INDEX, that is 0x00100000 | 0x00200000.
     */
    public static final int EVENT_HEALTH_STRESS_ALL = 0x00300000;
    public static final int EVENT_HEALTH_STRESS_PROGRESS = 0x00100000;
    public static final int EVENT_HEALTH_STRESS_INDEX = 0x00200000;

    /**
     * All 32 bits are set, so it overlaps every code above; as an int its value is -1.
     */
    public static final int EVENT_ALL = 0xFFFFFFFF;

}
