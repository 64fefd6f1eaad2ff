/*
 * Reads device facts from the Android platform: build strings that identify particular
 * point-of-sale hardware, battery, memory, screen, power-saving and TV-mode state, plus a root
 * probe and a display name. The vendor checks compare the Build fields MANUFACTURER, BRAND, MODEL,
 * DEVICE and BOARD ignoring case. getEmbeddedDeviceInfo chains several of them into one label, and
 * isEmbeddedDevice turns that label into a boolean. Methods taking a Context fetch a system
 * service from it on each call, and no state is kept between calls.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.eldevex.common.utils.StringUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class DeviceUtils {

	/**
	 * Starts su with working directory / and feeds it pwd then exit, so the shell ends and waitFor
	 * returns. Any exception, such as su not being found, yields false. Otherwise the result is
	 * true, and the exit code is not looked at.
	 */
	public static boolean checkRooted() {
		try {
			 Process p = Runtime.getRuntime().exec("su", null,
					 new File("/"));
			 DataOutputStream os = new DataOutputStream(p.getOutputStream());
			 os.writeBytes("pwd\n");
			 os.writeBytes("exit\n");
			 os.flush();
			 p.waitFor();
			 p.destroy();
			 return true;
		 }
		 catch (Exception e) {
			 return false;
		 }
	}

	/**
	 * Needs the vendor string in manufacturer or brand, and also the product string in the model.
	 */
	public static boolean deviceIsElzabPOS() {
		String manufacturer  = android.os.Build.MANUFACTURER;
		String brand         = android.os.Build.BRAND;
		String model         = android.os.Build.MODEL;
		return (StringUtils.containsIgnoreCase(manufacturer, "SUNMI")
				|| StringUtils.containsIgnoreCase(brand, "SUNMI"))
				&& (StringUtils.containsIgnoreCase(model, "elzab")
				|| StringUtils.containsIgnoreCase(model, "elzab"));
	}

	/**
	 * Needs the product string in the device field and the vendor string in the manufacturer.
	 */
	public static boolean deviceIsIminSwift() {
		String device        = android.os.Build.DEVICE;
		String manufacturer  = android.os.Build.MANUFACTURER;
		String brand         = android.os.Build.BRAND;
		return StringUtils.containsIgnoreCase(device, "Swift")
				&& StringUtils.containsIgnoreCase(device, "Swift")
				&& StringUtils.containsIgnoreCase(manufacturer, "iMin");
	}

	/**
	 * Either of two matches counts: device and board both carry the vendor name, or manufacturer,
	 * brand and model all match.
	 */
	public static boolean deviceIsNovitus() {
		String device        = android.os.Build.DEVICE;
		String board         = android.os.Build.BOARD;
		String manufacturer  = android.os.Build.MANUFACTURER;
		String brand         = android.os.Build.BRAND;
		String model         = android.os.Build.MODEL;
		return (StringUtils.containsIgnoreCase(device, "novitus")
				&& StringUtils.containsIgnoreCase(board, "NOVITUS"))
				|| (StringUtils.containsIgnoreCase(manufacturer, "novitus")
				&& StringUtils.containsIgnoreCase(brand, "novitus")
				&& StringUtils.containsIgnoreCase(model, "next"));
	}

	/**
	 * Matches on manufacturer or brand alone, so any device from that vendor counts.
	 * getEmbeddedDeviceInfo reaches it only after the two checks before it fail.
	 */
	public static boolean deviceIsPax() {
		String manufacturer  = android.os.Build.MANUFACTURER;
		String brand         = android.os.Build.BRAND;
		return StringUtils.containsIgnoreCase(manufacturer, "pax") || StringUtils.containsIgnoreCase(brand, "pax");
	}

	/**
	 * Needs the manufacturer match and the device match together.
	 */
	public static boolean deviceIsPosnetEvo() {
		String manufacturer  = android.os.Build.MANUFACTURER;
		String device        = android.os.Build.DEVICE;
		String board         = android.os.Build.BOARD;
		return StringUtils.containsIgnoreCase(manufacturer, "posnet")
				&& StringUtils.containsIgnoreCase(device, "posnet_evo");
	}

	/**
	 * The manufacturer must match, and then either the device or the board may carry the product
	 * string.
	 */
	public static boolean deviceIsPosnetVero() {
		String manufacturer  = android.os.Build.MANUFACTURER;
		String device        = android.os.Build.DEVICE;
		String board         = android.os.Build.BOARD;
		return StringUtils.containsIgnoreCase(manufacturer, "posnet")
				&& (StringUtils.containsIgnoreCase(device, "vero")
				|| StringUtils.containsIgnoreCase(board, "vero"));
	}

	/**
	 * Vendor match on manufacturer or brand alone. isDeviceWithPoorPerformance returns exactly
	 * this result.
	 */
	public static boolean deviceIsSunmi() {
		String manufacturer  = android.os.Build.MANUFACTURER;
		String brand         = android.os.Build.BRAND;
		return StringUtils.containsIgnoreCase(manufacturer, "SUNMI")
				|| StringUtils.containsIgnoreCase(brand, "SUNMI");
	}

	/**
	 * Matches either of two product strings, in the device field or in the model with spaces
	 * removed. A model written with a space inside the product string therefore still matches.
	 */
	public static boolean deviceIsSunmiWithBuildInPrinter() {
		String model         = android.os.Build.MODEL;
		String device        = android.os.Build.DEVICE;
		return StringUtils.containsIgnoreCase(device, "Swift1")
				|| StringUtils.containsIgnoreCase(model.replace(" ", ""), "Swift1")
				|| StringUtils.containsIgnoreCase(device, "v2s")
				|| StringUtils.containsIgnoreCase(model.replace(" ", ""), "v2s")
				;
	}

	/**
	 * Reads the charge level from BatteryManager as a percentage of full capacity.
	 */
	public static int getBatteryLevel(Context mContext) {
		BatteryManager bm = (BatteryManager) mContext.getSystemService(Context.BATTERY_SERVICE);
		return (bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
	}

	/**
	 * Buckets a density scale by descending thresholds, and the first match wins. For example,
	 * 2.75 is below 3.0 but at least 2.0, so it gives xhdpi, and anything under 1.0 gives ldpi.
	 * The Float is unboxed for the comparison, so null throws.
	 */
	private static String getDensityName(Float density) {
		if (density >= 4.0)
			return "xxxhdpi";
		else if (density >= 3.0)
			return "xxhdpi";
		else if (density >= 2.0)
			return "xhdpi";
		else if (density >= 1.5)
			return "hdpi";
		else if (density >= 1.0) {
			return "mdpi";
		} else {
			return "ldpi";
		}
	}

    /**
     * Prefers the Bluetooth adapter name. Without an adapter it joins manufacturer and model:
     * manufacturer Acme with model X1 gives Acme X1, while a model of Acme X1 stays as it is, and
     * a manufacturer of unknown is left off.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceName() {
		String deviceName;
		if (BluetoothAdapter.getDefaultAdapter() != null) {
			deviceName = BluetoothAdapter.getDefaultAdapter().getName();
		} else {
			String manufacturer = Build.MANUFACTURER;
			String model = Build.MODEL;
			deviceName = model;
			if (!deviceName.startsWith(manufacturer) && !manufacturer.equals("unknown")) {
				deviceName = manufacturer + " " + deviceName;
			}
		}

		// The adapter can report a null name. In that case a fresh random ten-letter lowercase
		// name is built, and since nothing is stored, repeated calls can return different names.
		if (deviceName == null) {
			Random random = new Random();
			StringBuilder stringBuilder = new StringBuilder();
			final String allowedChars = "abcdefghijklmnopqrstuvwxyz";
			for (int i = 0; i < 10; i++) {  // string of length 10
				stringBuilder.append(allowedChars.charAt(random.nextInt(allowedChars.length())));
			}
			deviceName = stringBuilder.toString();
		}
		return deviceName;
	}

	/**
	 * The checks run in this order and the first match decides, so a device that passes several
	 * checks gets the earliest label. Null means none matched, and isEmbeddedDevice relies on
	 * that.
	 */
	public static String getEmbeddedDeviceInfo() {
		if (DeviceUtils.deviceIsPosnetEvo()) {
			return "POSNET_EVO";
		} else if (DeviceUtils.deviceIsPosnetVero()) {
			return "POSNET_VERO";
		} else if (DeviceUtils.deviceIsPax()) {
			return "PAX";
		} else if (DeviceUtils.deviceIsNovitus()) {
			return "NOVITUS";
		} else if (DeviceUtils.deviceIsElzabPOS()) {
			return "ELZAB";
		} else {
			return null;
		}
	}

	public static int getNumberOfCores() {
		return Runtime.getRuntime().availableProcessors();
	}

	public static int getRamMemory(Context mContext) {
		ActivityManager activityManager =
				(ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);

		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);
		long totalMemory = memoryInfo.totalMem;
		// totalMem is in bytes, and dividing by 1024*1024 gives mebibytes; for example, 4294967296
		// bytes becomes 4096.
		totalMemory = totalMemory / (1024 * 1024);
		return (int)totalMemory;
	}

	public static Map<String, String> getScreenParameters(Context context) {
		// LinkedHashMap keeps the keys in insertion order, so callers listing the entries see them
		// in the order put below.
		Map<String, String> res = new LinkedHashMap<>();

		Point size = new Point();
		DisplayMetrics metrics = new DisplayMetrics();
		DisplayMetrics contentMetrics = new DisplayMetrics();
		WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		w.getDefaultDisplay().getRealSize(size);
		w.getDefaultDisplay().getMetrics(metrics); //without buttons bar
		w.getDefaultDisplay().getRealMetrics(contentMetrics); //with button bar

		int screenSizeLayout = context.getResources().getConfiguration().screenLayout;
		// Masking keeps only the size bits of screenLayout. An undefined size matches no case and
		// leaves the default label xlarge?.
		screenSizeLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;

		String sizeType = "xlarge?";
		switch(screenSizeLayout) {
			case Configuration.SCREENLAYOUT_SIZE_SMALL:
				sizeType = "small";
				break;
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
				sizeType = "normal";
				break;
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				sizeType = "large";
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				sizeType = "xlarge";
				break;
		}

		// Resolutions are written as width x height in pixels, for example 1080x1920. The density
		// names come from the resource display metrics rather than the window metrics above, and
		// are upper-cased, for example XHDPI.
		res.put("PHYSICAL_RESOLUTION", (contentMetrics.widthPixels + "x" + contentMetrics.heightPixels));
		res.put("CONTENT_RESOLUTION", (metrics.widthPixels + "x" + metrics.heightPixels));
		res.put("PHYSICAL DENSITY", getDensityName(context.getResources().getDisplayMetrics().density).toUpperCase());
		res.put("SCALED_DENSITY", getDensityName(context.getResources().getDisplayMetrics().scaledDensity).toUpperCase());
		res.put("DISPLAY_SIZE_CLASS", sizeType);
		res.put("SMALLEST_WIDTH", context.getResources().getConfiguration().smallestScreenWidthDp + " dp");
		return res;
	}

	public static boolean isDeviceUsbCharging(Context context) {
		// A null receiver registers nothing and only returns the current sticky battery broadcast,
		// which can itself be null.
		Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		if (intent == null)
			return false;

		// A missing extra gives -1 and an unplugged device gives 0, and both return false. USB,
		// wireless and AC power all return true.
		int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

		return plugged == BatteryManager.BATTERY_PLUGGED_USB
				|| plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS
				|| plugged == BatteryManager.BATTERY_PLUGGED_AC;
	}

	public static boolean isDeviceWithPoorPerformance() {
		return (DeviceUtils.deviceIsSunmi());
	}

	/**
	 * True whenever getEmbeddedDeviceInfo finds any label, so a branch added there widens this
	 * check too.
	 */
	public static boolean isEmbeddedDevice() {
		return getEmbeddedDeviceInfo() != null;
	}

	public static boolean isIgnoringBatteryOptimizations(Context context) {
		PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
		String packageName = context.getApplicationContext().getPackageName();

		// The battery-optimization query exists only from API 23, so older versions return true
		// without asking.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return pm.isIgnoringBatteryOptimizations(packageName);
		}
		return true;
	}

	public static boolean isRunningOnAndroidTV(Context mContext) {
		UiModeManager uiModeManager = (UiModeManager) mContext.getSystemService(Context.UI_MODE_SERVICE);
		// True only in television UI mode; other modes, such as desk or car, give false.
		return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
	}
}
