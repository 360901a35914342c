/*
 * Parses JSON with Gson, then uses reflection to replace null fields of the result with defaults.
 * A field that is null after parsing takes the value a freshly constructed instance holds, or else
 * an empty collection, zero, false or an empty string, chosen by its declared type. Non-null
 * fields of other types are walked recursively. If parsing or construction throws, it returns an
 * empty instance instead, or null if the class cannot be constructed.
 */
package com.talvonia.tryshopping.util;

import com.google.gson.Gson;

import hyl.xsdk.sdk.api.android.utils.L;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

// 为了过滤JSON中的null值，然后复制给null值，设置为默认值;采用反射
public class JsonFilterNull {
	// 谷歌JSON的第三方jar包
	private static Gson gson = new Gson();

	// 传入Json字符串以及要转换的类型
	public static Object jsonFilterNull(String json, Class objClass) {
		Object newObject;
		try {
			newObject = gson.fromJson(json, objClass);
			// A fresh instance built through the no-argument constructor supplies the initializer
			// values used as defaults; a class without that constructor throws here and goes to
			// the fallback below.
			Object newObject2 = objClass.newInstance();
			// Only fields declared on the runtime class itself are checked, not inherited ones.
			Field[] field = newObject.getClass().getDeclaredFields();
			setDefaultValueIfJsonNull(newObject, newObject2, field);

		} catch (Exception e) {
			// Malformed JSON lands here, and so does empty input: an empty string parses to null,
			// getClass then throws, and the caller gets a new empty instance.
			L.sdk(e);
			// 防止服务器返回格式错误，无法转JSON数据，创建一个空实例对象返回
			try {
				newObject = objClass.newInstance();
			} catch (Exception e1) {
				L.sdk(e1);

				newObject = null;
			}
		}
		// 返回Object类型
		return newObject;
	}

	// 递归算法
	// 谷歌json转换过来的对象
	// 创建一个新的实例，返回实例为Java默认初始化值，将该实例字段为空的复制给谷歌json转换对象
	// 因为默认基本类型是0，而Constructor调用时，默认字段是null.
	private static void setDefaultValueIfJsonNull(Object object1,
			Object object2, Field[] field2) {
		try {
			for (Field field : field2) {
				field.setAccessible(true);
				String typeString = field.getName();
				String typeString2 = field.getType().getName();
				// Primitive fields come back boxed and are never null, so they reach the skip
				// branch below unchanged.
				Object field1 = field.get(object1);
				Object field3 = field.get(object2);
				// 判断内部的字段是否为空，空就赋默认值
				if (field1 == null) {
					// 如果内部的json字段为空，就设置成为默认值//也有可能本身就是空的，就不必设置
					if (field3 != null) {
						// The value set by the constructor is assigned as is, so the object is
						// shared with the throwaway instance.
						field.set(object1, field3);
					} else {

						// Matching is on the exact declared type, so a field declared as ArrayList
						// gets no default here.
						if (field.getType().equals(List.class)) {
							field.set(object1, new ArrayList<>());
						} else if (field.getType().equals(Set.class)) {
							field.set(object1, new TreeSet<>());
						} else if (field.getType().equals(Map.class)) {
							field.set(object1, new HashMap<>());
						} else if (field.getType().equals(Byte.class)) {
							field.set(object1, (byte) 0);
						} else if (field.getType().equals(Character.class)) {
							field.set(object1, (char) 0);
						} else if (field.getType().equals(Short.class)) {
							field.set(object1, (short) 0);
						} else if (field.getType().equals(Integer.class)) {
							field.set(object1, 0);
						} else if (field.getType().equals(Float.class)) {
							field.set(object1, 0.0f);
						} else if (field.getType().equals(Double.class)) {
							field.set(object1, 0.0);
						} else if (field.getType().equals(Long.class)) {
							field.set(object1, (long) 0);
						} else if (field.getType().equals(String.class)) {
							field.set(object1, "");
						} else if (field.getType().equals(Boolean.class)) {
							field.set(object1, false);
						} else if (field.getType().equals(Date.class)) {
						}
					}
				} else {
					// Wrapper, String, collection and Date values count as leaves and are not
					// walked further.
					if (field1 instanceof List
							|| field1 instanceof List
							|| field1 instanceof Set
							|| field1 instanceof Map
							|| field1 instanceof Byte
							|| field1 instanceof Character
							|| field1 instanceof Short
							|| field1 instanceof Integer
							|| field1 instanceof Float
							|| field1 instanceof Double
							|| field1 instanceof Long
							|| field1 instanceof String
							|| field1 instanceof Boolean
							|| field1 instanceof Date) {
						continue;
					}
					// 如果不为空，把内部字段当Constructor调用设置。
					Field[] declaredFields = field1.getClass().getDeclaredFields();
					// A nested object is passed as both target and source, so its null fields find
					// null in the source and get only the type-based defaults.
					setDefaultValueIfJsonNull(field1, field1, declaredFields);
				}
			}
		} catch (Exception e) {
			// An exception stops this level's loop and leaves its later fields as parsed; an outer
			// level still continues and the parsed object is still returned.
			L.sdk(e);
		}

	}
}
