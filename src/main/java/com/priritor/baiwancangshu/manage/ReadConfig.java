/*
 * Holds the reader's display and behaviour settings in one process-wide instance. The instance is
 * loaded from the app cache under the key read_config and written back whole after each change.
 * init or getInstance must run before any static getter or setter, because they all read the
 * static instance directly and throw a NullPointerException while it is null. Each setX method
 * compares with the stored value and writes the cache only when the value differs, while the two
 * addX methods always write. The background index picks matching entries from two parallel arrays,
 * one of image resources and one of colour values.
 */
package com.priritor.baiwancangshu.manage;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;

import java.io.Serializable;

public class ReadConfig implements Serializable {
    public static final String HAN_YI_SHU_SONG = "fonts/hanyishusong.ttf";
    public static final String HAN_YI_QI_HEI = "fonts/hanyiqihei.ttf";
    public static final String SYSTEM_FONT = "";
    /**
     * Page-turn modes stored in pageType; a new config starts with PAGE_TYPE_SIMULATE.
     */
    public static final int PAGE_TYPE_NO = 0;
    public static final int PAGE_TYPE_OVERLAPPED = 1;
    public static final int PAGE_TYPE_SIMULATE = 2;
    public static final int PAGE_TYPE_UP_DOWN = 3;
    public static final int PAGE_TYPE_ROLL = 4;
    public static final int SHEIF_TYPE_1 = 1; //书架
    public static final int SHEIF_TYPE_2 = 2; //列表
    public static final int TIP_TIME_1 = 0;
    /**
     * Tip intervals in milliseconds: 1000 * 60 * 60 is 3,600,000 ms, or 60 minutes, and the next
     * two work out to 100 and 150 minutes; TIP_TIME_1 is the starting value of tipTime.
     */
    public static final int TIP_TIME_2 = 1000 * 60 * 60;
    public static final int TIP_TIME_3 = 1000 * 60 * 100;
    public static final int TIP_TIME_4 = 1000 * 60 * 150;
    /**
     * These are sequential option codes 0 to 3, not millisecond amounts like the TIP_TIME and
     * SCREEN_OFF_TIEM constants.
     */
    public static final int SCREEN_BLANK_TIME_DEFAULT = 0;
    public static final int SCREEN_BLANK_TIME_ONE = 1;
    public static final int SCREEN_BLANK_TIME_THREE = 2;
    public static final int SCREEN_BLANK_TIME_FIVE = 3;
    /**
     * Six background images, read at the same bgResIndex as backColor, so both arrays must keep
     * the same length and order; an index outside 0 to 5 makes getBgResID and getBackColor throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] bgResIDs = {R.mipmap.bg_read_01, R.mipmap.bg_read_02,
            R.mipmap.bg_read_03, R.mipmap.bg_read_04, R.mipmap.bg_read_05, R.mipmap.bg_read_06};
    public static final int[] backColor = {-2433568, -1248551, -2438498, -11318, -2050688, -1717597};
    /**
     * 1000 * 11 is 11,000 ms, which is not the 54,000 ms that autoSpeed starts with.
     */
    public static final int AUTO_INTERVAL = 1000 * 11; //自动阅读
    public static final int SCREEN_OFF_TIEM_1 = 0;
    /**
     * Screen-off delays in milliseconds: 0, then 120,000 (2 minutes), 300,000 (5 minutes) and
     * 600,000 (10 minutes).
     */
    public static final int SCREEN_OFF_TIEM_2 = 1000 * 60 * 2;
    public static final int SCREEN_OFF_TIEM_3 = 1000 * 60 * 5;
    public static final int SCREEN_OFF_TIEM_4 = 1000 * 60 * 10;
    public static final int SCREEN_OFF_TIEM_5 = Integer.MAX_VALUE; //不息屏
    /**
     * The one shared instance and also the object serialized to the cache, so every non-static
     * field below is persisted and the static constants are not.
     */
    private static ReadConfig readConfig;
    private int fontSize = 18;
    private int fontColor = 0xff444444;
    private int headerColor = 0xff666666;
    private float lineSpacing = 1.6f;
    private int bgResIndex = 0;
    private int batteryResID = R.mipmap.ic_battery_1;
    private int chargeResID = R.mipmap.ic_charge_1;
    /**
     * Starts at -1, outside the 0 to 1 range that addBrightness clamps to; the first addBrightness
     * call pulls it into that range.
     */
    private float brightness = -1;
    private int screenOffTime = 0;
    private int pageType = PAGE_TYPE_SIMULATE;
    private boolean isNight = false;
    private boolean isLandscape = false;
    private boolean isVolume = false;
    private String fontType = SYSTEM_FONT;
    private int tipTime = TIP_TIME_1;
    private int sheifType = SHEIF_TYPE_1;
    /**
     * 1000 * 54 gives 54,000, the starting auto-read value.
     */
    private int autoSpeed = 1000 * 54;

    /**
     * Private, so instances come only from init, either deserialized from the cache or built with
     * the defaults above.
     */
    private ReadConfig() {
    }

    public static ReadConfig getInstance() {
        init();
        return readConfig;
    }

    /**
     * Does work only while the instance is null: it tries the cached copy first and builds
     * defaults only if the cache returns null, so repeated calls keep the same object. A cached
     * object of another class makes the cast throw ClassCastException.
     */
    public static void init() {
        if (readConfig == null) {
            readConfig = (ReadConfig) BaiWanApp.getCacheHelper().getAsSerializable("read_config");
        }
        if (readConfig == null) {
            readConfig = new ReadConfig();
        }
    }

    /**
     * Stores the whole object under the key that init reads, so a later start restores every
     * field, not only the one just changed.
     */
    public void putConfig() {
        BaiWanApp.getCacheHelper().put("read_config", this);
    }

    public static int getFontSize() {
        return readConfig.fontSize;
    }

    public static int getFontColor() {
        return readConfig.fontColor;
    }

    public static int getHeaderColor() {
        return readConfig.headerColor;
    }

    public static float getLineSpacing() {
        return readConfig.lineSpacing;
    }

    /**
     * getBackColor reads the same index, so the image and the colour always belong to the same
     * background.
     */
    public static int getBgResID() {
        return bgResIDs[readConfig.bgResIndex];
    }

    public static int getBackColor() {
        return backColor[readConfig.bgResIndex];
    }

    public static int getBatteryResID() {
        return readConfig.batteryResID;
    }

    public static int getChargeResID() {
        return readConfig.chargeResID;
    }

    public static float getBrightness() {
        return readConfig.brightness;
    }

    public static int getScreenOffTime() {
        return readConfig.screenOffTime;
    }

    public static int getPageType() {
        return readConfig.pageType;
    }

    public static boolean isNight() {
        return readConfig.isNight;
    }

    public static boolean isLandscape() {
        return readConfig.isLandscape;
    }

    public static boolean isVolume() {
        return readConfig.isVolume;
    }

    public static String getFontType() {
        return readConfig.fontType;
    }

    public static int getBgResIndex() {
        return readConfig.bgResIndex;
    }

    public static int getTipTime() {
        return readConfig.tipTime;
    }

    public static int getSheifType() {
        return readConfig.sheifType;
    }

    public static int getAutoSpeed() {
        return readConfig.autoSpeed;
    }

    /**
     * Like every setter below, this skips the cache write when the value is unchanged, so repeated
     * calls with the same value do no I/O.
     */
    public static void setAutoSpeed(int autoSpeed) {
        if (readConfig.autoSpeed != autoSpeed) {
            readConfig.autoSpeed = autoSpeed;
            readConfig.putConfig();
        }
    }

    public static void setSheifType(int sheifType) {
        if (readConfig.sheifType != sheifType) {
            readConfig.sheifType = sheifType;
            readConfig.putConfig();
        }
    }

    public static void setTipTime(int tipTime) {
        if (readConfig.tipTime != tipTime) {
            readConfig.tipTime = tipTime;
            readConfig.putConfig();
        }
    }

    public static void setBgResIndex(int bgResIndex) {
        if (readConfig.bgResIndex != bgResIndex) {
            readConfig.bgResIndex = bgResIndex;
            readConfig.putConfig();
        }
    }

    public static void setFontSize(int fontSize) {
        if (readConfig.fontSize != fontSize) {
            readConfig.fontSize = fontSize;
            readConfig.putConfig();
        }
    }

    public static void setFontColor(int fontColor) {
        if (readConfig.fontColor != fontColor) {
            readConfig.fontColor = fontColor;
            readConfig.putConfig();
        }
    }

    public static void setHeaderColor(int headerColor) {
        if (readConfig.headerColor != headerColor) {
            readConfig.headerColor = headerColor;
            readConfig.putConfig();
        }
    }

    public static void setLineSpacing(float lineSpacing) {
        // The float comparison is exact, so any difference, however small, counts as a change and
        // triggers a write.
        if (readConfig.lineSpacing != lineSpacing) {
            readConfig.lineSpacing = lineSpacing;
            readConfig.putConfig();
        }
    }

    public static void setBatteryResID(int batteryResID) {
        if (readConfig.batteryResID != batteryResID) {
            readConfig.batteryResID = batteryResID;
            readConfig.putConfig();
        }
    }

    public static void setChargeResID(int chargeResID) {
        if (readConfig.chargeResID != chargeResID) {
            readConfig.chargeResID = chargeResID;
            readConfig.putConfig();
        }
    }

    public static void setBrightness(float brightness) {
        if (readConfig.brightness != brightness) {
            readConfig.brightness = brightness;
            readConfig.putConfig();
        }
    }

    public static void setScreenOffTime(int screenOffTime) {
        if (readConfig.screenOffTime != screenOffTime) {
            readConfig.screenOffTime = screenOffTime;
            readConfig.putConfig();
        }
    }

    public static void setPageType(int pageType) {
        if (readConfig.pageType != pageType) {
            readConfig.pageType = pageType;
            readConfig.putConfig();
        }
    }

    public static void setIsNight(boolean isNight) {
        if (readConfig.isNight != isNight) {
            readConfig.isNight = isNight;
            readConfig.putConfig();
        }
    }

    public static void setIsLandscape(boolean isLandscape) {
        if (readConfig.isLandscape != isLandscape) {
            readConfig.isLandscape = isLandscape;
            readConfig.putConfig();
        }
    }

    public static void setIsVolume(boolean isVolume) {
        if (readConfig.isVolume != isVolume) {
            readConfig.isVolume = isVolume;
            readConfig.putConfig();
        }
    }

    public static void setFontType(String fontType) {
        // Compares by content through equals on the stored value, so the stored fontType must be
        // non-null for this call to work.
        if (!readConfig.fontType.equals(fontType)) {
            readConfig.fontType = fontType;
            readConfig.putConfig();
        }
    }

    /**
     * Adds a signed step, clamps the result to 0..1 and always saves. For example, from the
     * default -1, adding 0.1 gives -0.9, which the lower clamp turns into 0; from 0.95, adding 0.1
     * gives 1.05, which becomes 1.
     */
    public static void addBrightness(float brightness) {
        readConfig.brightness += brightness;
        readConfig.brightness = readConfig.brightness > 1 ? 1 : readConfig.brightness;
        readConfig.brightness = readConfig.brightness < 0 ? 0 : readConfig.brightness;
        readConfig.putConfig();
    }

    /**
     * Adds a signed step with no bounds check and always saves, so callers must keep the size in
     * range; for example 18 plus -2 gives 16.
     */
    public static void addFontSize(int fontSize) {
        readConfig.fontSize += fontSize;
        readConfig.putConfig();
    }
}
