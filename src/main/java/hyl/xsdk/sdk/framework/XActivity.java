/*
 * Base Activity that places the subclass's content layout inside a shared title-bar page layout,
 * builds an XTitleBar, looks up header and footer containers, and wires click handling. init()
 * runs these steps in order: inflate and attach the content, create the title bar, find the header
 * and footer, call initView, then autoSetViewOnClick, which makes this activity the click listener
 * for the ids the subclass returns. The setXTitleBar_ helpers wrap XTitleBar calls and work only
 * after init() has created it.
 */
package hyl.xsdk.sdk.framework;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import hyl.xsdk.R;
import hyl.xsdk.sdk.widget.XTitleBar;

/**
 * 描述：专属公共的Activity 
 */
public abstract class XActivity extends XSDKActivity implements View.OnClickListener {
    /**
     * Created in init(); every setXTitleBar_ method throws NullPointerException if called before
     * that.
     */
    public XTitleBar xTitleBar;
    /**统一处理{@code setItemViewOnClickListener()}*/
    public int[] itemViewIds;
    
    /**
     * Filled in init() before initView runs, so subclasses can already use it inside initView.
     */
    public ViewGroup layout_xFooterBar;
    public ViewGroup layout_xHeaderbar;
    
    /**---x_layout_general_titlebar内的父类容器---*/
    @Override
    public int getLayoutView() {
        // The page layout must contain layout_content, because init() adds the subclass layout
        // into it.
        return R.layout.x_layout_general_titlebar;
    }

    @Override
    public void init() {
        // MATCH_PARENT in both directions, so the content fills layout_content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View child = null;
        int contentView = getContentView();
        // Zero means the subclass gives no layout; a blank layout is used, so layout_content
        // always gets a child.
        if(contentView == 0)
        {
            child = api.getView(this, R.layout.x_layout_general_blank);
        }
        else  child = api.getView(this, contentView);
        child.setLayoutParams(params);
        
        ViewGroup layout_content = (ViewGroup) findViewById(R.id.layout_content);
        layout_content.addView(child);

        // Runs before initView, so subclass code there can call the setXTitleBar_ methods.
        initXTitleBar();

        layout_xFooterBar = (ViewGroup) getItemView(R.id.layout_xfooterbar);
        layout_xHeaderbar = (ViewGroup) getItemView(R.id.layout_xheaderbar);
        
        //初始化View的方法
        initView();
        //自动处理OnClickListener(保留设置方法：setItemOnClickListener)
        autoSetViewOnClick();
    }

    /**自动处理OnClickListener(保留设置方法：setItemOnClickListener)*/
    public void autoSetViewOnClick()
    {
        // The array is kept in itemViewIds; a null result means no listeners are set.
        itemViewIds = setItemViewOnClickListener();
        if(itemViewIds == null)   return;
        int idSize = itemViewIds.length;
        View itemview = null;
        for(int i = 0;i < idSize;i++)
        {
            itemview = getItemView(itemViewIds[i]);
            // Ids that resolve to no view are skipped instead of failing.
            if(itemview == null)
            {
                continue;   
            }
            // AbsListView, RecyclerView and ScrollView get no click listener; every other found
            // view gets this activity. Example: {R.id.tv_cancel, R.id.tv_ok} sends both clicks to
            // onClick.
            if(itemview instanceof AbsListView){}
            else if(itemview instanceof RecyclerView){}
            else if(itemview instanceof ScrollView){}
            else
            {
                getItemView(itemViewIds[i]).setOnClickListener(this);
            }
        }
    }


    @Override
    public int initTheme() {
        // Default values that subclasses can override.
        return 0;
    }

    @Override
    public int initAnimOfActivityIn() {
        return -1;
    }

    @Override
    public int initAnimOfActivityOut() {
        return -1;
    }

    /*专属X_TitleBar*/
    private void initXTitleBar() {
        // The title bar shares this activity as click listener with the content views, so onClick
        // must tell clicks apart by view id.
        xTitleBar = new XTitleBar(this);
        xTitleBar.setOnClickListener(this);
    }
    /**
     * 设置XTitleBar的LeftImage
     * @param R_drawable 图片资源
     */
    public void setXTitleBar_LeftImage(int R_drawable)
    {
           // Passes true then false for the two flags, with the drawable and a null text; the text
           // setters reverse the flags and pass -1 for the drawable.
           xTitleBar.setActionbarLeft(true, false, R_drawable, null, -1);
    }
    /**
     * 设置XTitleBar的LeftText
     * @param StringText 文本字符串
     */
    public void setXTitleBar_LeftText(String StringText)
    {
        xTitleBar.setActionbarLeft(false, true, -1, StringText, -1);
    }
    
    /**
     * 设置XTitleBar的LeftTextColor
     * @param color 颜色
     */
    public void setXTitleBar_LeftTextColor(String color)
    {
        xTitleBar.setLeftTextColor(color);
    }
    /**
     * 设置XTitleBar的CenterText
     * @param tv_String 文本字符串
     */
    public void setXTitleBar_CenterText(String tv_String)
    {
        xTitleBar.setActionbarCenter(false, true, -1, tv_String, -1);
    }
    
    /**
     * 设置XTitleBar的CenterTextColor
     * @param color 颜色
     */
    public void setXTitleBar_CenterTextColor(String color)
    {
        xTitleBar.setCenterTextColor(color);
    }
    /**
     * 设置XTitleBar的RightText
     * @param tv_String 文本字符串
     */
    public void setXTitleBar_RightText(String tv_String)
    {
        xTitleBar.setActionbarRight(false, true, -1, tv_String, -1);
    }
    /**
     * 设置XTitleBar的RightTextColor
     * @param color 颜色
     */
    public void setXTitleBar_RightTextColor(String color)
    {
        xTitleBar.setRightTextColor(color);
    }
    /**
     * 设置XTitleBar的RightImage
     * @param R_drawable 图片资源
     */
     public void setXTitleBar_RightImage(int R_drawable)
     {
            xTitleBar.setActionbarRight(true, false, R_drawable, null, -1);
     }
     /**
      * 设置XTitleBar的背景色
      * @param color 颜色
      */
     public void setXTitleBar_BackgroundColor(String color)
     {
            xTitleBar.setBackgroundTitleBar(color);
     }
     /**
      * 设置XTitleBar的背景Drawable
      * @param R_drawable 图片资源
      */
     public void setXTitleBar_Background(int R_drawable)
     {
            xTitleBar.setBackgroundTitleBar(R_drawable);
     }
     /**
      * 隐藏XTitleBar的底部分割线
      */
     public void setXTitleBar_HideBottomLine()
     {
         xTitleBar.hideBottomLine();
     }
     /**
      * 隐藏XTitTleBar
      */
     public void setXTitleBar_Hide()
     {
         xTitleBar.hide();
     }
     /**
      * 隐藏XTitTleBar的LeftIcon
      */
    public void setXTitleBar_HideLeft() {
        // Both flags false, with no drawable and no text, clears the left side.
        xTitleBar.setActionbarLeft(false, false, -1, null, -1);
    }
     
    /**
     * 子类传入内容布局ID，返回0时使用空白布局
     */
    public abstract int getContentView();
     /** 设置点击监听事件 */
    public abstract int[] setItemViewOnClickListener();
    /**
     * 初始化View内容
     */
    public abstract void initView();
}
