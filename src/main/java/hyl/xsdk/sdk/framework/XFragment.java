/*
 * Base fragment that places a subclass layout inside a general title-bar layout. init inflates the
 * content layout, or a blank one when getContentView returns 0, and adds it to the container's
 * layout_content slot. It registers this fragment as click listener for the ids from
 * setItemViewOnClickListener. It then builds the XTitleBar and a view helper over the content, and
 * only after that calls initView. The setXTitleBar_ methods forward to the title bar, so they work
 * from initView onward.
 */
package hyl.xsdk.sdk.framework;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import hyl.xsdk.R;
import hyl.xsdk.sdk.widget.XTitleBar;
import hyl.xsdk.sdk.widget.XViewHelper_for_RootView;

public abstract class XFragment extends XSDKFragment implements View.OnClickListener {
    public XTitleBar xTitleBar;
    public View rootView;

    public abstract int getContentView();

    public abstract void initView(View containerView);

    public abstract int[] setItemViewOnClickListener();

    public int[] itemViewIds;

    @Override
    public int getFragmentLayout() {
        return R.layout.x_layout_general_titlebar;
    }

    @Override
    public void init(View containerView) {
        // MATCH_PARENT in both directions makes the content fill the layout_content slot.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View contentView;
        if (getContentView() == 0) {
            contentView = api.getView(getActivity(), R.layout.x_layout_general_blank);
        } else {

            contentView = api.getView(getActivity(), getContentView());
        }
        contentView.setLayoutParams(layoutParams);
        //----------------------------------------------

        ViewGroup viewGroup = (ViewGroup) containerView.findViewById(R.id.layout_content);
        viewGroup.addView(contentView);
        // Ids whose views are an AbsListView, RecyclerView or ScrollView are left without a click
        // listener; a null array registers nothing.
        itemViewIds = setItemViewOnClickListener();
        if (itemViewIds != null) {
            int size = itemViewIds.length;
            for (int i = 0; i < size; i++) {
                View itemview = getItemView(itemViewIds[i]);
                if (itemview instanceof AbsListView) {
                } else if (itemview instanceof RecyclerView) {

                } else if (itemview instanceof ScrollView) {
                } else {
                    getItemView(itemViewIds[i]).setOnClickListener(this);
                }
            }
        }

        initXTitleBar(containerView);
        //----------------------------------------------
        viewHelper = new XViewHelper_for_RootView(contentView);
        // initView receives the content view, not the container, so its lookups cover the subclass
        // layout.
        initView(contentView);
    }


    private void initXTitleBar(View containerView) {
        xTitleBar = new XTitleBar(containerView);
        // Title bar clicks go to this fragment's onClick, the same handler as the registered item
        // views.
        xTitleBar.setOnClickListener(this);
    }


    public void setXTitleBar_LeftImage(int R_drawable) {
        // The image and text setters differ in which of the two flags is true and whether a
        // drawable or a text is given; -1 and null fill the slot not used.
        xTitleBar.setActionbarLeft(true, false, R_drawable, null, -1);
    }

    public void setXTitleBar_LeftText(String leftText) {
        xTitleBar.setActionbarLeft(false, true, -1, leftText, -1);
    }

    public void setXTitleBar_LeftTextColor(String xColor) {
        xTitleBar.setLeftTextColor(xColor);
    }

    public void setXTitleBar_CenterText(String tv_String) {
        xTitleBar.setActionbarCenter(false, true, -1, tv_String, -1);
    }

    public void setXTitleBar_CenterTextColor(String xColor) {
        xTitleBar.setCenterTextColor(xColor);
    }

    public void setXTitleBar_RightText(String tv_String) {
        xTitleBar.setActionbarRight(false, true, -1, tv_String, -1);
    }

    public void setXTitleBar_RightTextColor(String xColor) {
        xTitleBar.setRightTextColor(xColor);
    }

    public void setXTitleBar_RightImage(int R_drawable) {
        xTitleBar.setActionbarRight(true, false, R_drawable, null, -1);
    }

    public void setXTitleBar_BackgroundColor(String xColor) {
        xTitleBar.setBackgroundTitleBar(xColor);
    }


    public void setXTitleBar_HideBottomLine() {
        xTitleBar.hideBottomLine();
    }


    public void setXTitleBar_Hide() {
        xTitleBar.hide();
    }

    public void setXTitleBar_HideLeft() {
        // Both flags false, with no drawable or text, clears the left slot.
        xTitleBar.setActionbarLeft(false, false, -1, null, -1);
    }
}
