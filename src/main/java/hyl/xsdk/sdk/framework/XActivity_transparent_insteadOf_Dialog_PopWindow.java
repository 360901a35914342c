package hyl.xsdk.sdk.framework;
public abstract class XActivity_transparent_insteadOf_Dialog_PopWindow extends XActivity { }
