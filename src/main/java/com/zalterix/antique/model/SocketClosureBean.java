/*
 * Frames a JSON string for a socket by prefixing its UTF-8 byte length as eight zero-padded
 * digits. All state is static and shared. getInstance creates the single instance, which also
 * creates the StringBuffer, and then empties that buffer. It must therefore be called before
 * setJsonStr, which appends to the buffer.
 */
package com.zalterix.antique.model;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

//socket包封装类

public class SocketClosureBean {

	private static int size;
	private static String jsonStr;
    private static StringBuffer sb;

    //-----构造函数初始化-----//
    public SocketClosureBean() {
        sb = new StringBuffer();
    }
    //-----构造函数初始化-----//

    //-----单例模式GetInstance-----//
    public static SocketClosureBean getInstance(){
        if (single == null) {
            single = new SocketClosureBean();
        }
        sb.delete(0, sb.length());
        return single;
    }
    private static SocketClosureBean single=null;
    //-----单例模式GetInstance-----//

    //重载一个含形参的SocketClosureBean()
	public SocketClosureBean(String strSockJson) {
		jsonStr = strSockJson;

        try {
            size = jsonStr.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    // Builds the packet: 8-digit byte length, then the JSON and a newline
    public static String setJsonStr(String strJsonStr){
        String strLog = null;
        jsonStr = strJsonStr;
        try {
            size = 0;
            // Counts the trailing newline too: for {} size is 2 + 1 = 3, giving 00000003{}
            // followed by a newline.
            size = jsonStr.getBytes("UTF-8").length+"\n".getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            size = 0;
            e.printStackTrace();
        }finally {
            //-----%08d表示的是8位的0-9填充-----//
            strLog = sb.append(String.format("%08d",size)).append(jsonStr).append("\n").toString();
            return strLog;
        }
    }

    //-----socket拼包-----//
    @Override
    public String toString(){
		//%08d : 8个数字长度的空位上都使用0进行填充
        String strResult = String.format("%08d",
                jsonStr == null ? size : jsonStr.getBytes(StandardCharsets.UTF_8).length) + jsonStr;
        // Unlike setJsonStr, the length here counts only the JSON bytes and no newline is added,
        // so {} gives 00000002{}.
        return strResult;
    }
    //-----socket拼包-----//
}
