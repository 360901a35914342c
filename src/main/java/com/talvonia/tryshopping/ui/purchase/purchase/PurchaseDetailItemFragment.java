/*
 * Lists the goods lines passed in through the arguments bundle. newInstance stores the list
 * together with a type string. onViewCreated feeds the list to setData, and createAdapter builds
 * ItemAdapter with the type read back from the arguments. For each line, ItemAdapter shows the
 * image, code plus name, spec, a count text and the formatted purchase price.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseDetailItem;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods lines of a purchase order, arrival or purchase return. The type ("purchase", "arrival",
 * or "" for a return) picks the done count shown beside the quantity: arrived for an order,
 * returned for an arrival.
 */
public class PurchaseDetailItemFragment extends ItemListFragment<PurchaseDetailItem, ListView> {

    public static PurchaseDetailItemFragment newInstance(ArrayList<PurchaseDetailItem> list, String type) {
        Bundle args = new Bundle();
        // An ArrayList is Serializable, so no cast is needed here, unlike in MaterialSpecFragment.
        args.putSerializable("list", list);
        args.putString("type", type);
        PurchaseDetailItemFragment fragment = new PurchaseDetailItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list comes back from the arguments, so it survives re-creation of the fragment.
        setData((List<PurchaseDetailItem>) getArguments().getSerializable("list"));
    }

    @Override
    protected SingleTypeAdapter<PurchaseDetailItem> createAdapter(List<PurchaseDetailItem> items) {
        // The type is also read from the arguments rather than kept in a field, so a re-created
        // fragment gets the same type.
        return new ItemAdapter(activity, getArguments().getString("type"));
    }

    private static class ItemAdapter extends SingleTypeAdapter<PurchaseDetailItem> {
        /**
         * Fixed for the adapter's lifetime; update compares it on every row.
         */
        private final String type;

        ItemAdapter(Activity activity, String type) {
            super(activity, R.layout.common_product_item);
            this.type = type;
        }

        @Override
        protected int[] getChildViewIds() {
            // The order of these ids sets the indices used in update: 0 is the image, 1 the name,
            // 2 the spec, 3 the count and 4 the price.
            return new int[]{R.id.iv_img, R.id.tv_name, R.id.tv_spec, R.id.tv_number, R.id.tv_price};
        }

        @Override
        protected void update(int position, PurchaseDetailItem item) {
            // Index 0 is an image view, so it is filled through imageView and the loader rather
            // than setText.
            ImageLoaderUtils.loader(item.getImageUrlFull(), imageView(0));
            // Code and name are joined with no separator; for example, code A01 and name Rice show
            // as A01Rice.
            setText(1, item.getItemCode() + item.getItemName());
            setText(2, item.getSpecName());
            // For example, with quantity 10: type purchase with 4 delivered gives x10 已到4, type
            // arrival with 2 returned gives x10 已退2, and any other type gives x10.
            String count = "x" + item.getQuantity();
            // equals is called on the constant, so a null type does not throw and falls through to
            // the bare quantity.
            if ("purchase".equals(type)) {
                count += " 已到" + item.getDeliveryQty();
            } else if ("arrival".equals(type)) {
                count += " 已退" + item.getReturnQty();
            }
            setText(3, count);
            // The purchase price goes through Utils.MoneyFormat before it is shown.
            setText(4, Utils.MoneyFormat(item.getPurchasePrice()));
        }
    }
}
