/*
 * Builds a province, city and district lookup from three JSON asset files, hands it to a listener,
 * and caches it as JSON in shared preferences. On the first run, one reader task per matching
 * asset and a collector task go to a four-thread pool. The readers put each file's text into
 * txtJsonMap under a fixed key; the collector waits for three entries, parses them with Gson, and
 * joins cities to provinces by ProID and districts to cities by CityID. The result is saved and
 * delivered on the UI thread. Later runs parse the cached JSON and call the listener at once on
 * the caller's thread.
 */
package hyl.xsdk.sdk.api.android.other_api.chinese_area_address;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.utils.L;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChineseAreaAddress_API {
	
	/**
	 * This is the preference key of the cached Bean_SSQ JSON; a new key forces a rebuild from the
	 * assets.
	 */
	private String SaveTagOfSharedPreferences = "chinese_area_address_new";
	
	private static ChineseAreaAddress_API chineseAreaAddressApi = new ChineseAreaAddress_API();
	private static Android_API api;
	private static Activity activity;
	/**
	 * Each call replaces the stored activity that the tasks use for assets and runOnUiThread,
	 * while api is set only by the first call.
	 */
	public static synchronized ChineseAreaAddress_API getInstance(Activity activity){
		ChineseAreaAddress_API.activity = activity;
		if (api == null) {
			api = Android_API.getInstance(ChineseAreaAddress_API.activity);
		}
		return chineseAreaAddressApi;
	}
	
	/**
	 * Four threads cover the three readers plus the collector, so the waiting collector never
	 * holds a thread a reader needs.
	 */
	private ExecutorService Executor = Executors.newFixedThreadPool(4);
	private Gson gson = new Gson();
	
	
	// written concurrently by the file-reading tasks
	private Map<String,String> txtJsonMap = new ConcurrentHashMap<String, String>();
	
	public void readTxtFileOfChineseAreaAddress(final ListenerChineseAreaAddress listener){
		String json_handler = api.getStringBySharedPreferences(SaveTagOfSharedPreferences,0);
	
		// An empty or missing cache means the lookup has never been built.
		if (TextUtils.isEmpty(json_handler)) {
			L.sdk("从没处理省市区数据,开始处理...");
			try {
				List<String> txtPaths = new ArrayList<String>();
				String name[]=activity.getAssets().list("chinese_area_address");
				if (name != null) {
					for (int i = 0; i < name.length; i++) {
						String fileName2 = name[i];
						L.sdk("name=" + fileName2);
						// Only these three names are read, and any other asset in the folder is
						// ignored. If one is absent, txtJsonMap never reaches three entries and
						// the collector keeps waiting.
						if (fileName2.equals("chinese_area_qu.txt")||fileName2.equals("chinese_area_sheng.txt")||fileName2.equals("chinese_area_shi.txt")) {
							txtPaths.add("chinese_area_address/"+fileName2);
						}
					}
				}
				
				for (String path:txtPaths){
					Executor.submit(new ReadTxtFileRunnable(path));
				}
				// The collector is submitted after the readers but does not depend on them
				// finishing first, since it waits on the map size.
				Executor.submit(new ListenerCompleteToRead(listener));
			} catch (IOException e) {
				L.sdk(e);
			}
		}else {
			L.sdk("已有处理记录...");
			// On the cached path the listener runs synchronously on the caller's thread, unlike on
			// the first run.
			Bean_SSQ ssq = gson.fromJson(json_handler, Bean_SSQ.class);
			listener.complete(ssq);
		}
	}
	
	class ReadTxtFileRunnable implements Runnable{
		public String txtFilePathOfAssets; 
		/**
		 * @param txtFilePathOfAssets:如 chinese_area_address/chinese_area_sheng.txt   chinese_area_address/chinese_area_shi.txt
		 * 							  chinese_area_address/chinese_area_qu.txt
		 * */
		public ReadTxtFileRunnable(String txtFilePathOfAssets) {
			this.txtFilePathOfAssets = txtFilePathOfAssets;
		}
		@Override
		public void run() {
			try {
				// The whole file is read as UTF-8, with lines joined without separators; this
				// leaves JSON intact because newlines there are only whitespace. On an IOException
				// nothing is put for the file.
				InputStream in = activity.getAssets().open(txtFilePathOfAssets);
				InputStreamReader insr = new InputStreamReader(in, "utf-8");
				BufferedReader reader = new BufferedReader(insr);
				String fileContent = "";
				String line = null;
				while((line = reader.readLine()) != null) {
					fileContent += line;
				}
				reader.close();
				insr.close();
				in.close();
				String saveName = "";
				// The key is chosen by file suffix, so each of the three files writes its own
				// entry and the map reaches three only when all have been read.
				if (txtFilePathOfAssets.endsWith("chinese_area_sheng.txt")) {
					saveName = "chinese_area_sheng";
				}else if (txtFilePathOfAssets.endsWith("chinese_area_shi.txt")) {
					saveName = "chinese_area_shi";
				}else if (txtFilePathOfAssets.endsWith("chinese_area_qu.txt")) {
					saveName = "chinese_area_qu";
				}
				txtJsonMap.put(saveName, fileContent);
				
				L.sdk(saveName+",content="+fileContent);
			} catch (IOException e) {
				L.sdk(e);
			}
		}
	}
	
	class ListenerCompleteToRead implements Runnable{
		public ListenerChineseAreaAddress listener; 
		
		public ListenerCompleteToRead(ListenerChineseAreaAddress listener) {
			this.listener = listener;
		}

		@Override
		public void run() {
			L.sdk("listenerCompleteToRead start.....");
			// busy-wait until all three files have been read
			while (txtJsonMap.size() != 3){
			}
			L.sdk("txtJsonMap.size()=3, end while()");
			String sheng_json = txtJsonMap.get("chinese_area_sheng");
			String shi_json = txtJsonMap.get("chinese_area_shi");
			String qu_json = txtJsonMap.get("chinese_area_qu");

			final List<Bean_Sheng> list_sheng = parseSheng(sheng_json);
			final List<Bean_Shi> list_shi = parseShi(shi_json);
			final List<Bean_Qu> list_qu = parseQu(qu_json);
			
			L.sdk("size="+list_sheng.size()+","+list_shi.size()+","+list_qu.size());

			List<String> sheng = new ArrayList<String>();
			final Bean_SSQ ssq = new Bean_SSQ();
			
			// Province names keep the order they have in the file.
			for (Bean_Sheng item:list_sheng){
				sheng.add(item.name);
			}
			ssq.sheng = sheng;
			
			Map<String,List<String>> shi = new HashMap<String,List<String>>();
			// Each province collects the names of cities whose ProID matches, so a province with
			// no cities maps to an empty list. For example, ProID 1 with cities A and B of ProID 1
			// gives shi[name] = [A, B].
			for (Bean_Sheng item_sheng:list_sheng){
				int ProID = item_sheng.ProID;
				List<String> shi_l = new ArrayList<String>();
				for (Bean_Shi item_shi:list_shi){
					if (ProID == item_shi.ProID){
						shi_l.add(item_shi.name);
					}
				}
				shi.put(item_sheng.name, shi_l);
			}
			ssq.shi = shi;
			
			Map<String,List<String>> qu = new HashMap<String,List<String>>();
			// The same join is done one level down, keyed by city name; HashMap.put means a
			// repeated city name keeps only the districts of the last such city.
			for (Bean_Shi shi_city:list_shi){
				int CityID = shi_city.CityID;
				List<String> qu_l = new ArrayList<String>();
				for (Bean_Qu item:list_qu){
					if (CityID == item.CityID){
						qu_l.add(item.DisName);
					}
				}
				qu.put(shi_city.name, qu_l);
			}
			ssq.qu = qu;
			
			// Saving and the callback run on the UI thread, so listener code may touch views.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					L.sdk("runOnUiThread.....");
					api.saveStringBySharedPreferences(SaveTagOfSharedPreferences, gson.toJson(ssq));
					listener.complete(ssq);
				}
			});
		}
	}
	
	/**
	 * Gson turns the JSON array into beans in file order; a null or empty string makes fromJson
	 * return null instead of a list.
	 */
	public List<Bean_Sheng> parseSheng(String data) {
		// 创建GsonBuilder
		GsonBuilder gb = new GsonBuilder();
		// 创建Gson
		Gson g = gb.create();
		// 解析
		List<Bean_Sheng> list = g.fromJson(data, new TypeToken<List<Bean_Sheng>>(){}.getType());
		// 返回
		return list;
	}
	
	public List<Bean_Shi> parseShi(String data) {
		// 创建GsonBuilder
		GsonBuilder gb = new GsonBuilder();
		// 创建Gson
		Gson g = gb.create();
		// 解析
		List<Bean_Shi> list = g.fromJson(data, new TypeToken<List<Bean_Shi>>(){}.getType());
		// 返回
		return list;
	}
	
	public List<Bean_Qu> parseQu(String data) {
		// 创建GsonBuilder
		GsonBuilder gb = new GsonBuilder();
		// 创建Gson
		Gson g = gb.create();
		// 解析
		List<Bean_Qu> list = g.fromJson(data, new TypeToken<List<Bean_Qu>>(){}.getType());
		// 返回
		return list;
	}
	
	public interface ListenerChineseAreaAddress{
		void complete(Bean_SSQ ssq);
	}
}
