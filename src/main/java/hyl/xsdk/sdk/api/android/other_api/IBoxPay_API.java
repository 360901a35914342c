/*
 * Holds one application-wide helper that sends receipt print jobs to the device's built-in
 * printer, obtained as the "iboxpay_print" system service. Callers either pass a ready
 * PrintJobInfo or ask for a fixed sample receipt; both go through the same status callback, which
 * logs each status change and shows a toast for completion, failure and paper-out.
 */
package hyl.xsdk.sdk.api.android.other_api;

import android.content.Context;
import android.os.RemoteException;

import com.iboxpay.cashbox.minisdk.CashboxProxy;
import com.iboxpay.print.IPrintJobStatusCallback;
import com.iboxpay.print.PrintManager;
import com.iboxpay.print.model.CharacterParams;
import com.iboxpay.print.model.PrintItemJobInfo;
import com.iboxpay.print.model.PrintJobInfo;

import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.utils.L;

public class IBoxPay_API {
    private static IBoxPay_API iBoxPay_api = null;

//注意: 商家与ibox公司联系获取,
    public static String mMD5Key = "xxxxxxx=";

    private Context context;
    private CashboxProxy mCashboxProxy;
    private PrintManager mPrintManager;
    private Android_API android_api;

    private String mAppCode = "APP_CODE_PLACEHOLDER"; //商家与ibox公司联系获取,

    private String mMerchantNo = "xxxxxxx"; //商家与ibox公司联系获取,


    private IBoxPay_API(Context context){
        // The application context is kept so the long-lived singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        android_api = Android_API.getInstance(this.context);
        mPrintManager = (PrintManager)this.context.getSystemService("iboxpay_print");
    }

    /**
     * Only the context from the first call is used; later calls get the same instance whatever
     * they pass.
     */
    public static IBoxPay_API getInstance(Context context){
        if(iBoxPay_api == null){
            iBoxPay_api = new IBoxPay_API(context);
        }
        return iBoxPay_api;
    }

    public void printMessage(PrintJobInfo printJobInfo){
        mPrintManager.printLocaleJob(printJobInfo, printerCallback);
    }

    public void printTestMessage(){
        mPrintManager.printLocaleJob(getTestPrintJobInfo(), printerCallback);
    }

    /**
     * Sample receipt: divider, title line with non-default character parameters, cardholder-copy
     * line, divider, then four blank lines.
     */
    private PrintJobInfo getTestPrintJobInfo(){
        PrintJobInfo printJobInfo = new PrintJobInfo();
        try {
            printJobInfo.addPrintItemJobTask(new PrintItemJobInfo("--------------------------------\n", new CharacterParams()));
            printJobInfo.addPrintItemJobTask(new PrintItemJobInfo("mPrintData.printTitle"+"签购单\n", new CharacterParams(2, 1)));
            printJobInfo.addPrintItemJobTask(new PrintItemJobInfo("持卡人存根       CARDHOLDER COPY\n", new CharacterParams()));
            printJobInfo.addPrintItemJobTask(new PrintItemJobInfo("--------------------------------\n", new CharacterParams()));

            printJobInfo.addPrintItemJobTask(new PrintItemJobInfo("\n\n\n\n", new CharacterParams()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return printJobInfo;
    }

    /**
     * Invoked by the print service through a binder stub, so calls can arrive off the main thread;
     * statuses other than 0, -1, 4 and 1 are only logged.
     */
    private IPrintJobStatusCallback printerCallback = new IPrintJobStatusCallback.Stub() {
        @Override
        public void onPrintJobStatusChange(int status, String taskId)  throws RemoteException{
            L.sdk("onPrintTaskStatusChange status = "+status+"taskId="+taskId);
            switch (status){
                case 0:
                    L.sdk("打印任务完成.");
                    android_api.toastx("打印完成.");
                    break;
                case -1:
                    L.sdk("打印任务失败.");
                    android_api.toastx("打印失败.");
                    break;
                case 4:
                    L.sdk("打印任务的时候出现缺纸.");
                    android_api.toastx("出现缺纸.");
                    break;
                case 1:
                    L.sdk("打印任务开始.");
                    break;
            }
        }
    };

}
