// Stands in for the WeChat SDK's BaseReq (WeChat is not installed here).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
