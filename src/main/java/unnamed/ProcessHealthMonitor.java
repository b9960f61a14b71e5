/*
 * Reports process and device state through component monitors that each receive this object as
 * their owner. The constructor keeps the application context, falls back to ProcessConfig.DEFAULT
 * when no config is given, and creates power, thermal, CPU and status helpers. isAbnormalProcess
 * asks the StatusChecker whether sampling applies before it checks the speed config. getSystemInfo
 * fills a fresh SystemInfo with board platform, temperature, level, thermal status, power-save
 * mode and charge state.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 进程健康监测：功耗、电池、温控状态与采样环境判断；
 */
public class ProcessHealthMonitor implements SystemInfoSource {
   public volatile static ProcessHealthMonitor instance;
    public Context context;
    public ProcessConfig config;
    public PowerMonitor powerMonitor;
    public ThermalMonitor thermalMonitor;
    public PerfTracker cpuMonitor;
    public StatusChecker statusChecker;

    public ProcessHealthMonitor(Context context, ProcessConfig processConfig) {
        // The helpers are built from the application context, not from the context the caller
        // passed in.
        this.context = context.getApplicationContext();
        ProcessConfig selectedConfig;
        if (processConfig == null) {
            selectedConfig = ProcessConfig.DEFAULT;
        } else {
            selectedConfig = processConfig;
        }

        this.config = selectedConfig;
        // Each helper takes this monitor as its owner; isAbnormalProcess later reads the
        // StatusChecker's owner back.
        this.powerMonitor = new PowerMonitor(this.context, this);
        this.thermalMonitor = new ThermalMonitor(this.context, this);
        this.cpuMonitor = new PerfTracker(this.context, this);
        this.statusChecker = new StatusChecker(this);
    }

    /**
     * Returns false without looking at the speed when the checker reports a non-sampling
     * environment. Otherwise the result is true when no speed config exists. When a speed config
     * exists, the result is true for any cpuSpeed of zero or more; only a negative speed gives
     * false. Example: config present, cpuSpeed 0.5 gives true, and cpuSpeed -1 gives false.
     */
    public boolean isAbnormalProcess(float cpuSpeed) {
        StatusChecker statusChecker = this.statusChecker;
        if (!statusChecker.isSampleEnvironment()) {
            String message = "isAbnormalProcess false, cpuSpeed " + cpuSpeed + ", not sample environment";
            Log.i("watson_assist", message);

            return false;
        } else {
            // The owner is cast back to ProcessHealthMonitor to reach its config; an owner of
            // another type throws ClassCastException here.
            ProcessHealthMonitor monitor = (ProcessHealthMonitor) statusChecker.owner;

            boolean abnormal;
            if (monitor.config.speedConfig != null) {
                if (cpuSpeed >= 0.0F) {
                    String message = "isAbnormalProcess true, cpuSpeed " + cpuSpeed + ", configSpeed:" + 0.0F;
                    Log.i("watson_assist", message);

                    abnormal = true;
                } else {
                    abnormal = false;
                }
            } else {
                String message = "isAbnormalProcess true, cpuSpeed " + cpuSpeed + ", configSpeed:null";
                Log.i("watson_assist", message);

                abnormal = true;
            }

            return abnormal;
        }
    }

    /**
     * Maps PowerManager.isPowerSaveMode to 1 when on and 0 when off, and returns -1 when the
     * PowerMonitor holds no PowerManager.
     */
    public int getPowerSaveMode() {
        PowerMonitor powerMonitor = this.powerMonitor;
        // Throws NullPointerException here if powerMonitor is null, before the manager is read.
        powerMonitor.getClass();
        PowerManager powerManager =  powerMonitor.powerManager;

        if (powerManager!=null){

            boolean powerSaveMode = powerManager.isPowerSaveMode();
            return powerSaveMode == true ? 1 : 0;
        }

        return  -1;
    }

    public SystemInfo getSystemInfo() {
        SystemInfo systemInfo =new SystemInfo();
        String boardPlatform = PlatformInfo.boardPlatform;
        // Only the first call does the lookup; the result, including an empty string stored after
        // a failure, is reused by every later call through PlatformInfo.
        if (boardPlatform == null) {
            // 通过反射读取系统属性，读取结果会被缓存
            Method propertyGetter = SystemPropertyReader.propertyGetter;
            if (propertyGetter != null) {
                try {
                    // Calls the getter with key "ro.board.platform" and an empty default; any
                    // reflection failure is printed and treated as an empty platform.
                    boardPlatform = (String) propertyGetter.invoke(null, "ro.board.platform", "");
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    boardPlatform = "";
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    boardPlatform = "";
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                    boardPlatform = "";
                }
            } else {
                boardPlatform = "";
            }
            PlatformInfo.boardPlatform = boardPlatform;
        }
        systemInfo.boardPlatform = boardPlatform;
        PowerMonitor powerMonitor= this.powerMonitor;
        // refresh runs before each PowerMonitor read, so temperature, level and charge state come
        // from three separate refreshes.
        powerMonitor.refresh();
        systemInfo.temperature = powerMonitor.currentTemperature;
        PowerMonitor powerMonitor2= this.powerMonitor;
        powerMonitor2.refresh();
        systemInfo.level = powerMonitor2.currentLevel;
        ThermalMonitor thermalMonitor = this.thermalMonitor;
        PowerManager thermalManager;
        int currentThermalStatus;
        // getCurrentThermalStatus needs API 29; older releases, or a thermal monitor without a
        // PowerManager, report -1.
        if (Build.VERSION.SDK_INT >= 29 && (thermalManager = thermalMonitor.powerManager) != null) {
            currentThermalStatus = thermalManager.getCurrentThermalStatus();
        } else {
            currentThermalStatus = -1;
        }
        systemInfo.thermalStatus = currentThermalStatus;
        // Reuses getPowerSaveMode, so a missing PowerManager also shows up as -1 here.
        systemInfo.powerSaveMode = this.getPowerSaveMode();
        PowerMonitor powerMonitor3= this.powerMonitor;
        powerMonitor3.refresh();
        systemInfo.charged = powerMonitor3.isCharged;
        return systemInfo;
    }

}
