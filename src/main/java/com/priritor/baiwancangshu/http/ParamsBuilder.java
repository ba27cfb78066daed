/*
 * Builds request bodies for the Api calls. It turns Param values, including nested groups of
 * Params, into one JSON object and adds the stored token. The resulting text is wrapped either as
 * an application/json body or as a form body with a single json field.
 */
package com.priritor.baiwancangshu.http;

import com.priritor.baiwancangshu.gen.DbUtil;
import com.talratra.baselib.net.Param;
import com.talratra.baselib.net.SecurityUtil;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParamsBuilder {
    public static final String KEY_AES_4_PARAMS = "AES_KEY_PLACEHOLDER";
    public static final String MEDIA_TYPE = "application/json";
    public static final String TOKEN = "token";

    /**
     * 参数拼接json转String
     * @param params 参数
     * @return String字符串
     */
    public static String buildJsonParams(Param... params) {
        return buildJsonNew(params);
    }

    /**
     * 参数拼接，使用RequestBody,需要传递token
     * @param params
     * @return json串
     */
    public static RequestBody buildRequestBody(Param... params) {
        return buildRequestBody(true, params);
    }

    /**
     * 参数拼接，使用RequestBody，总是传递token
     * @param needEncrypt 是否需要加密（当前加密已关闭）
     * @param params
     * @return json串
     */
    public static RequestBody buildRequestBody(boolean needEncrypt, Param... params) {
        String json = buildJsonNew(true, needEncrypt, params);
        return RequestBody.create(MediaType.parse(MEDIA_TYPE), json);
    }



    /**
     * 参数拼接，使用Formbody
     * @param params
     * @return RequestBody
     */
    public static RequestBody buildFromBody(Param... params){
        return buildFromBody(true, params);
    }

    /**
     * The form variant never takes the encryption path and lets the caller omit the token. The
     * whole JSON string becomes the value of the form field json.
     */
    public static RequestBody buildFromBody(boolean needToken, Param... params) {
        String json = buildJsonNew(needToken,false, params);
        RequestBody body = new FormBody.Builder().add("json", json).build();
        return body;
    }


    private static String buildJsonNew(Param... params) {
        return buildJsonNew(true, false, params);
    }

    private static String buildJsonNew(boolean needToken, boolean needEncrypt, Param... params) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            for (Param param : params) {
                addJson(jsonObject, param);
            }

            if (needToken) {
                // The token is put after the caller's params, so a Param keyed token is replaced
                // by the stored value.
                jsonObject.put(TOKEN, DbUtil.getToken());
            }

            json = jsonObject.toString();
            // 参数加密当前关闭，needEncrypt不生效
            if (false) {
                json = SecurityUtil.encrypt(json, KEY_AES_4_PARAMS);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * A Param with a value list becomes a JSON array with one object per Param[] group, built
     * recursively; otherwise its single value goes under the key. Example: key items with groups
     * [a=1] and [b=2] gives items:[{a:1},{b:2}].
     */
    public static void addJson(JSONObject jsonObject, Param param) throws JSONException {
        if (param.getValueList() == null) {
            jsonObject.put(param.getKey(), param.getValue());
        } else {
            JSONArray jsonArray = new JSONArray();
            for (Param[] params : param.getValueList()) {
                JSONObject itemObject = new JSONObject();
                for (Param itemParam : params) {
                    addJson(itemObject, itemParam);
                }
                jsonArray.put(itemObject);
            }

            jsonObject.put(param.getKey(), jsonArray);
        }
    }
}
