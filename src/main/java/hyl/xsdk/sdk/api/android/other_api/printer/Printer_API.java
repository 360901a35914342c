/*
 * Builds and sends receipt output for small Bluetooth thermal printers through one shared instance
 * from getInstance. getPrintCommand maps a command-type constant plus numeric arguments to a short
 * control string, and getTestPrintMessage chains those strings with sample text into a full
 * receipt. The two printMessage methods each append a newline, then either broadcast the string
 * for a background printer service or write it to the Bluetooth socket wrapper. For images,
 * compressPic scales a bitmap onto a white canvas, draw2PxPoint turns it into 24-row raster bands
 * using px2Byte to threshold each pixel, and printBitmap_by_Socket writes the bytes to the socket.
 */
package hyl.xsdk.sdk.api.android.other_api.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_bluetoothSocket_API;
import hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s.Demo_Service_for_BT58S_PRO_by_BLE;
import hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s.Demo_Service_for_BT58S_PRO_by_BluetoothSocket;
import hyl.xsdk.sdk.api.android.utils.L;

public class Printer_API {

    private Context context;
    /**
     * Single shared instance, created lazily by getInstance and never replaced, so only the first
     * caller's Context is used.
     */
    private static Printer_API printer_api;
    private Android_API api;
    private Bluetooth_bluetoothSocket_API bluetooth_bluetoothSocket_api;

    /**
     * Printer-type keys accepted by startPrinterService; the BLE key is also sent as the printer
     * type in the BLE demo's broadcasts.
     */
    public static final String Printer_TYPE_BT58S_PRO_by_Socket_startService = "Printer_TYPE_BT58S_PRO_by_Socket_startService";
    public static final String Printer_TYPE_BT58S_PRO_by_BLE_startService = "Printer_TYPE_BT58S_PRO_by_BLE_startService";

    /**
     * Broadcast action under which printMessage_by_Service sends its text.
     */
    public static final String Broadcast_Action_Printer_To_Print_Message = "XSDK_Broadcast_Action_Printer_To_Print_Message";


    public Printer_API(Context context) {
        // Keeps the application context rather than the caller's, so the static singleton holds no
        // reference to the Context passed in.
        this.context = context.getApplicationContext();
        api = Android_API.getInstance(context);
        bluetooth_bluetoothSocket_api = Bluetooth_bluetoothSocket_API.getInstance(context);
    }

    public static synchronized Printer_API getInstance(Context context) {
        // The method is synchronized, so concurrent first calls still create only one instance.
        if (printer_api == null) {
            printer_api = new Printer_API(context);
        }
        return printer_api;
    }


    public void startPrinterService(String printerType) {
        // An unknown type starts nothing, and a null type throws NullPointerException from the
        // string switch.
        switch (printerType) {
            case Printer_TYPE_BT58S_PRO_by_BLE_startService:
                api.startService(context, Demo_Service_for_BT58S_PRO_by_BLE.class);
                break;
            case Printer_TYPE_BT58S_PRO_by_Socket_startService:
                api.startService(context, Demo_Service_for_BT58S_PRO_by_BluetoothSocket.class);
                break;
            default:

                break;
        }
    }


    /**
     * Command-type keys for getPrintCommand; the absolute-position command has no constant and is
     * matched by its literal string.
     */
    public static final String PrintCommand_Initialize_Printer = "PrintCommand_Initialize_Printer";
    public static final String PrintCommand_Text_Size_width_or_height = "PrintCommand_Text_Size_width_or_height";
    public static final String PrintCommand_Text_Emphasized = "PrintCommand_Text_Emphasized";
    public static final String PrintCommand_Text_Align_justification = "PrintCommand_Text_Align_justification";
    public static final String PrintCommand_Text_Background_white_or_black = "PrintCommand_Text_Background_white_or_black";
    public static final String PrintCommand_Text_underline = "PrintCommand_Text_underline";
    public static final String PrintCommand_Margin_Left = "PrintCommand_Margin_Left";
    public static final String PrintCommand_NewLine = "PrintCommand_NewLine";
    public static final String PrintCommand_relative_position = "PrintCommand_relative_position";

    /**
     * 指定参数获取对应的命令
     *
     * @param type
     * @param value
     * @return
     */
    public String getPrintCommand(String type, int... value) {
        // Unknown types fall through the switch and return this empty string.
        String result = "";
        // A null or empty type is treated as the initialize command rather than as unknown.
        if (TextUtils.isEmpty(type)) {
            result = "\u001B@";
            return result;
        }
        switch (type) {
            case PrintCommand_Initialize_Printer:
                result = "\u001B@";
                break;
            case PrintCommand_Text_Size_width_or_height:
                // Each value is cast to char and becomes one code unit of the result; callers must
                // pass as many values as the case reads (one here, two for margin and positions)
                // or an ArrayIndexOutOfBoundsException is thrown. For example, 0x10 appends the
                // char with code 16.
                result = "\u001D!" + (char) value[0];
                break;
            case PrintCommand_Text_Emphasized:
                // Emphasis, background and underline always append 0x01 and ignore any values
                // passed in.
                result = "\u001BE" + (char) 0x01;
                break;
            case PrintCommand_Text_Align_justification:
                result = "\u001Ba" + (char) value[0];
                break;
            case PrintCommand_Text_Background_white_or_black:
                result = "\u001DB" + (char) 0x01;
                break;
            case PrintCommand_Text_underline:
                result = "\u001C-" + (char) 0x01;
                break;
            case PrintCommand_Margin_Left:
                // The two values are appended in the order given; for example 0, 1 gives chars 0
                // and 1.
                result = "\u001DL" + (char) value[0] + (char) value[1];
                break;
            case PrintCommand_NewLine:
                result = "\n";
                break;
            case PrintCommand_relative_position:
                result = "\u001B\\" + (char) value[0] + (char) value[1];
                break;
            case "PrintCommand_absolute_position":
                result = "\u001B$" + (char) value[0] + (char) value[1];
                break;

        }
        return result;
    }

    /**
     * 通过标示打印机的类型，要打印的数据到绑定的service处理
     *
     * @param printerType
     * @param message
     */
    public void printMessage_by_Service(String printerType, String message) {
        // Every message sent this way ends with a line break, even if the caller's text lacks one.
        message += this.getPrintCommand(PrintCommand_NewLine);

        // The broadcast carries the printer type, the app name from Android_API and the message.
        api.sendBroadcastSerializable(context, Broadcast_Action_Printer_To_Print_Message
                , printerType, api.getAppName(), message);
    }

    /**
     * 通过已经配对并连接的蓝牙接口输出流socket发送数据
     *
     * @param message
     */
    public void printMessage_by_Socket(String message) {
        // Same trailing newline as the service path, then the string goes to the socket wrapper's
        // output-stream writer.
        message += this.getPrintCommand(Printer_API.PrintCommand_NewLine);
        bluetooth_bluetoothSocket_api.writeByOutputStream(message);
    }

    /**
     * 获取默认的样式消息
     *
     * @return
     */
    public String getTestPrintMessage() {

        // PrintInit is repeated before most lines below, so each line's alignment and size are set
        // after a re-initialize instead of layered on the previous line's settings.
        String PrintInit = this.getPrintCommand(PrintCommand_Initialize_Printer);

        String size_width = this.getPrintCommand(PrintCommand_Text_Size_width_or_height, 0x10);
        String size_height = this.getPrintCommand(PrintCommand_Text_Size_width_or_height, 1);
        String emphasized = this.getPrintCommand(PrintCommand_Text_Emphasized, 1);
        // Alignment is passed as the character codes of '1', '0' and '2' (49, 48, 50), not the
        // integers 1, 0, 2.
        String justification_center = this.getPrintCommand(PrintCommand_Text_Align_justification, '1');
        String justification_left = this.getPrintCommand(PrintCommand_Text_Align_justification, '0');
        String justification_right = this.getPrintCommand(PrintCommand_Text_Align_justification, '2');
        // The 0 argument is ignored because the newline case reads no values.
        String Newline = this.getPrintCommand(PrintCommand_NewLine, 0);
        // set and Margin
        String setMargin = this.getPrintCommand(PrintCommand_Margin_Left, 0, 1);
        String absolute_position = this.getPrintCommand("PrintCommand_absolute_position", 120, 0);
        String relative_position = this.getPrintCommand(PrintCommand_relative_position, 60, 0);


        // Separator string that re-initializes and centres; wherever it is used, Newline follows
        // it.
        String cut_pager = PrintInit +justification_center+ "-------------------------------";


        //welcome
        String welcome = "欢迎光临";
        String cashier = "收银员:李红";
        String sale_time = "销售时间:2016-08-08 15:00:00";
        String member = "会员名称:陈小小";
        String member_card = "会员卡号:12345678";

        //goods
        String goodsA = "雀巢蔼儿舒奶粉0-12月400g";
        String goodsA1 = "20.55 * 2";
        String goodsA2 = "小计: 41.1";

        String goodsB = "720g美赞臣一段";
        String goodsB1 = "8000 * 5";
        String goodsB2 = "小计:40000.00";

        //count
        String total_price = "商品总额:";
        String total_price_value = "40041.1";
        String member_discount = "会员优惠:";
        String member_discount_value = "10";
        String not_count = "抹零折扣:";
        String not_count_value = "1.1";
        String order_discount = "订单优惠:";
        String order_discount_value = "200";
        String coupon = "优惠券:";
        String coupon_value = "50";
        String payment = "实付款:";
        String payment_value = "39800";
        String mode_of_payment = "支付方式:";
        String mode_of_payment_value = "微信支付";

        String thanks = "谢谢惠顾,欢迎下次光临.";
        String TestPrintMessage = "";

        // Assembled top to bottom: centred heading, customer block, separator, two item blocks
        // with right-aligned price lines, separator, left-aligned totals each followed by
        // absolute_position and its value, separator, then a centred closing line and three
        // newlines.
        TestPrintMessage +=
                PrintInit +
                        justification_center +size_height+
                        welcome + Newline + Newline +
                        PrintInit +
                        cashier + Newline +
                        sale_time + Newline +
                        member + Newline +
                        member_card + Newline +
                        Newline +
                        cut_pager + Newline + Newline +
                        PrintInit +
                        goodsA + Newline +
                        PrintInit + justification_right +
                        goodsA1 + relative_position +
                        goodsA2 + Newline + Newline +
                        PrintInit +
                        goodsB + Newline +
                        PrintInit +
                        justification_right +
                        goodsB1 + relative_position +
                        goodsB2 + Newline + Newline +
                        cut_pager + Newline + Newline +
                        PrintInit + justification_left +
                        total_price + absolute_position + total_price_value + Newline +
                        PrintInit + justification_left +
                        member_discount + absolute_position + member_discount_value + Newline +
                        PrintInit + justification_left +
                        not_count + absolute_position + not_count_value + Newline +
                        PrintInit + justification_left +
                        order_discount + absolute_position + order_discount_value + Newline +
                        PrintInit + justification_left +
                        coupon + absolute_position + coupon_value + Newline +
                        PrintInit + justification_left +
                        emphasized + payment + absolute_position + emphasized + payment_value + Newline +
                        PrintInit + justification_left + mode_of_payment + absolute_position + mode_of_payment_value + Newline +
                        Newline + cut_pager + Newline + Newline +
                        PrintInit + justification_center + size_height + thanks +
                        Newline + Newline + Newline;

        // Logs the whole string, control characters included.
        L.sdk("TestPrintMessage=" + TestPrintMessage);

        return TestPrintMessage;
    }


    /**
     * Scales first, so the band count and row length in the raster data come from with and height,
     * not from the source bitmap.
     */
    public void printBitmap_by_Socket(Bitmap bitmap, int with, int height) {
        Bitmap compressPic = compressPic(bitmap, with, height);
        byte[] draw2PxPoint = draw2PxPoint(compressPic);

        bluetooth_bluetoothSocket_api.writeByOutputStream(draw2PxPoint);
    }


    // 根据灰度值来绘制。
    public static byte[] draw2PxPoint(Bitmap bmp) {

        //先设置一个足够大的size
        int size = 3 + (bmp.getHeight() + 23) / 24 * (5 + bmp.getWidth() * 3 + 1);
        // Worked size for a 200x200 image: 3 + 9 bands * (5 + 200*3 + 1) = 5457 bytes, which
        // covers the band headers, line feeds and the last partial band.
        byte[] data = new byte[size];
        // k is the write cursor; each pass of the band loop writes exactly 5 + width*3 + 1 bytes,
        // matching the per-band term of size.
        int k = 0;
        //设置行距0
        data[k++] = 0x1B;
        // Three-byte prefix written once before all bands; it is the leading 3 in size.
        data[k++] = 0x33;
        data[k++] = 0x00;
        // 逐行打印
        for (int j = 0; j < bmp.getHeight() / 24f; j++) {
            //打印图片的前导指令
            data[k++] = 0x1B;
            // Per-band header of five bytes: three fixed bytes, then the width as remainder and
            // quotient of 256, e.g. width 200 gives 200, 0 and width 300 gives 44, 1.
            data[k++] = 0x2A;
            data[k++] = 33;
            data[k++] = (byte) (bmp.getWidth() % 256); //nL
            data[k++] = (byte) (bmp.getWidth() / 256); //nH
            //对于每一行，逐列打印
            for (int i = 0; i < bmp.getWidth(); i++) {
                //每列24个像素点，分为3个字节存储
                for (int m = 0; m < 3; m++) {
                    //每个字节表示8个像素点，0表示白色，1表示黑色
                    for (int n = 0; n < 8; n++) {
                        // Row for bit n of byte m in band j; rows past the bottom return 0,
                        // padding the last band with white.
                        byte b = px2Byte(i, j * 24 + m * 8 + n, bmp);
                        // The compound assignment gives data[k] = 2*data[k] + b, a left shift plus
                        // the new bit, so after eight pixels the topmost row is the high bit; bits
                        // 1,0,0,0,0,0,0,0 give 0x80. This relies on the new array starting
                        // zero-filled.
                        data[k] += data[k] + b;
                    }
                    // Three bytes per column cover the band's 24 rows.
                    k++;
                }
            }
            data[k++] = 10;//换行
        }
        // With the bound height/24f the band count equals (height+23)/24, so the returned array is
        // filled to its last byte.
        return data;
    }


    public static byte px2Byte(int x, int y, Bitmap bit) {
        // Coordinates outside the bitmap return 0 (white), which fills the padding rows of the
        // last band.
        if (x < bit.getWidth() && y < bit.getHeight()) {
            byte b;
            int pixel = bit.getPixel(x, y);
            // Alpha is dropped, so only the colour channels decide the result.
            int red = (pixel & 0x00ff0000) >> 16; // 取高两位
            int green = (pixel & 0x0000ff00) >> 8; // 取中两位
            int blue = pixel & 0x000000ff; // 取低两位
            int gray = RGB2Gray(red, green, blue);
            // Dark pixels become 1 and light ones 0. Example: pure red (255,0,0) gives gray 76 and
            // prints a dot; white gives 255 and stays blank.
            if (gray < 128) {
                b = 1;
            } else {
                b = 0;
            }
            return b;
        }
        return 0;
    }

    //重新定义灰度值计算公式
    private static int RGB2Gray(int r, int g, int b) {
        // The weights add up to 1.0 and the cast truncates, so the result stays within 0..255.
        int gray = (int) (0.29900 * r + 0.58700 * g + 0.11400 * b);  //灰度转化公式
        return gray;
    }


    /**
     * 将图片缩放到指定的宽高
     *
     * @param bitmap       原图
     * @param pixelW       目标像素宽
     * @param pixelH：目标像素高
     */
    public static Bitmap compressPic(Bitmap bitmap, int pixelW, int pixelH) {
        // The full source size forms the source rectangle, so the whole image is drawn.
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();

        //创建一个空白的画布，设置新的宽高
        Bitmap compressBitmap = Bitmap.createBitmap(pixelW, pixelH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(compressBitmap);
        // White fill first, so transparent parts of the source end up white and print blank after
        // thresholding.
        canvas.drawColor(Color.WHITE);

        //将原图直接绘制到新的画布
        canvas.drawBitmap(bitmap,
                new Rect(0, 0, w, h),
                new Rect(0, 0, pixelW, pixelH),
                null);

        // The image is stretched to exactly pixelW by pixelH without keeping the aspect ratio; the
        // source bitmap is not changed.
        return compressBitmap;
    }



}
