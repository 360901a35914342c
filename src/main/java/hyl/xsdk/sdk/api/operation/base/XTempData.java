/*
 * Static globals shared across the process: lists of the app's Activities and Services, and a
 * printer connection flag.
 */
package hyl.xsdk.sdk.api.operation.base;

import android.app.Activity;
import android.app.Service;

import java.util.ArrayList;
import java.util.List;

/*
 临时的数据（全局变量）
  */
public class XTempData {
	
	/**
     * Application的所有Activity和Service
     */
    public static List<Activity> app_activities = new ArrayList<Activity>();
    /**
     * A plain ArrayList with no synchronization, starting empty.
     */
    public static List<Service> app_services = new ArrayList<Service>();
    
    /**
     * 是否连接打印机
     */
    public static boolean isConnectPrinter = false;
    
}
