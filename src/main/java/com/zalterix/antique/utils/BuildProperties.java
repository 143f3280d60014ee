/*
 * Reads the build.prop file from the Android system root directory into a Properties table and
 * gives read access to it. getInstance is the only way to build one, and it reads the file afresh
 * on every call. Every other method delegates straight to the loaded table, so later changes to
 * the file are not seen.
 */
package com.zalterix.antique.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * 用于读取/system/build.prop文件类.
 */
public class BuildProperties {

    private final Properties properties;

    /**
     * Any IOException from opening or parsing the file propagates to getInstance's caller;
     * try-with-resources closes the stream on both paths.
     */
    private BuildProperties() throws IOException {
        properties = new Properties();
        //读取/system/build.prop文件
        try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
            properties.load(in);
        }
    }

    /**
     * 判断在build.prop文件中是否存在相应的关键字
     * @param key 关键字
     */
    public boolean hasKey(final Object key) {
        return properties.containsKey(key);
    }

    /**
     * 判断在build.prop文件中是否存在相应的value
     * @param value 值
     */
    public boolean hasValue(final Object value) {
        return properties.containsValue(value);
    }

    /**
     * build.prop文件设置集合
     */
    public Set<Map.Entry<Object, Object>> entries() {
        // Returns the table's live entry view; edits made through it change only this loaded copy,
        // never the file.
        return properties.entrySet();
    }

    /**
     * build.prop的关键字获取相应值
     */
    public String getProperty(final String name ) {
        // Returns null when the key is absent.
        return properties.getProperty(name);
    }

    /**
     * build.prop的关键字获取相应值，不存在时返回默认值
     */
    public String getProperty(final String name, final String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }

    /**
     * 判断build.prop文件是否为空
     */
    public boolean isEmpty() {
        return properties.isEmpty();
    }

    /**
     * 获取build.prop的关键字枚举
     */
    public Enumeration<Object> keys() {
        return properties.keys();
    }


    public Set<Object> keySet() {
        return properties.keySet();
    }

    /**
     * build.prop的数据个数
     */
    public int size() {
        return properties.size();
    }

    /**
     * 获取build.prop值集合
     */
    public Collection<Object> values() {
        return properties.values();
    }

    /**
     * 创建新的BuildProperties对象
     * @throws IOException
     */
    public static BuildProperties getInstance() throws IOException{
        return new BuildProperties();
    }
}
