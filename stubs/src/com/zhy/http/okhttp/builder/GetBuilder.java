// Stand-in for okhttputils (com.zhy.http.okhttp): GET request builder.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

	@Override
	public RequestCall build() {
		return new RequestCall(url, tag, headers, null);
	}
}
