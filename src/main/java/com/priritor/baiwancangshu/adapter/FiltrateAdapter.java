/*
 * Single-choice filter list: tapping a row makes its item the only checked one, then posts a
 * TypeSearchEvent on AppBus.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.filtrate.BaseFiltrate;
import com.priritor.baiwancangshu.event.TypeSearchEvent;
import com.talratra.baselib.mvvm.AppBus;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

public class FiltrateAdapter extends SingleTypeAdapter<BaseFiltrate> {

    public FiltrateAdapter(Context context) {
        super(context, R.layout.item_filtrate);
        setPresenter(new CheckPresenter());
    }

    class CheckPresenter implements Presenter, View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The clicked view's tag must hold its BaseFiltrate item, which is matched by
            // identity.
            BaseFiltrate checked = (BaseFiltrate) v.getTag();
            for (BaseFiltrate item : mCollection) {
                // Only items whose checked state actually changes are updated and notified.
                if (item.isChecked() != (item == checked)) {
                    item.setChecked(item == checked);
                    item.notifyChange();
                }
            }
            AppBus.getInstance().post(new TypeSearchEvent());
        }
    }
}
