package com.zalterix.antique;

import com.google.gson.Gson;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;

public class SocketInfoDemo {

    /**
     * Standalone entry point: parses a sample socket payload with Gson and prints the resulting
     * bean's values (as Gson writes them back). No device is needed, but the android and
     * data-binding classes must be on the class path: the bean is Parcelable and its People
     * extends BaseObservable.
     */
    public static void main(String[] args) {
        String json = "{\"ii\":20003,\"msg\":\"\",\"s\":1,\"im\":\"爱心\",\"in\":1,\"ri\":5,\"rk\":\"none\",\"dn\":99999188,\"it\":\"2\",\"if\":{\"nn\":\"sample_player46\",\"vf\":true,\"st\":1,\"sf\":true,\"ui\":90,\"av\":\"http://img.assets.example/avatar/cdc4302c7aec6c8fbd1a9f7520c000d1.png\",\"af\":\"frame_christmas\",\"active\":true,\"cm\":0,\"rl\":-1,\"id\":7},\"pn\":-1,\"o\":9995}";
        AntiqueSocketGetInfoBean socketInfoDemo = new Gson().fromJson(json,AntiqueSocketGetInfoBean.class);

        //打印
        System.out.print(new Gson().toJson(socketInfoDemo));
    }

}
