/*
 * Feeds a WearableListView from an in-memory list of items of any type D, turning each item into
 * text through two caller-supplied functions that return Observables: one for the value and one
 * for the unit. Binding a row subscribes to both and writes the results into that row's two
 * TextViews on the Android main thread. Failures are only logged. Callers must fill the list with
 * addAll and then refresh the list view themselves.
 */
package com.lge.lifetracker.wearui.settings.profile;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class ProfileListAdapter<D> extends WearableListView.Adapter {

    private Context mContext;
    private List<D> mList;
    private final Func1<D, Observable<String>> presenter;
    private final Func1<D, Observable<String>> unitPresenter;

    public ProfileListAdapter(Context context,
            Func1<D, Observable<String>> presenter,
            Func1<D, Observable<String>> unitPresenter) {
        mContext = context;
        this.presenter = presenter;
        this.unitPresenter = unitPresenter;
        mList = new ArrayList<>();
    }

    /**
     * Replaces the whole contents rather than appending, and raises no change notification.
     */
    public void addAll(List<D> items) {
        mList.clear();
        mList.addAll(items);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..size-1.
     */
    public D getItem(int newPosition) {
        return mList.get(newPosition);
    }

    /**
     * Matches by equals and returns the first match, or -1 when the item is absent.
     */
    public int indexOf(D d) {
        return mList.indexOf(d);
    }

    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        // The parent is passed on so the row can size its value text from the list's width.
        return new ItemViewHolder(new ProfileListItemView(mContext, parent));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder,
            int position) {
        TextView textView = ((ItemViewHolder) holder).mTextView;
        TextView unitView = ((ItemViewHolder) holder).mUnitView;

        // observeOn moves delivery to the main thread, since the presenter's Observable may emit
        // on another thread and views must only be touched there.
        presenter.call(mList.get(position))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> textView.setText(text),
                        error("item value"));
        unitPresenter.call(mList.get(position))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    // An empty unit string hides the unit view instead of leaving a blank text in
                    // place.
                    if (text.equals("")) {
                        unitView.setVisibility(View.GONE);
                    } else {
                        unitView.setVisibility(View.VISIBLE);
                        unitView.setText(text);
                    }
                }, error("item unit"));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the value and unit TextViews of one ProfileListItemView row, looked up once by
     * ButterKnife when the holder is built.
     */
    public static class ItemViewHolder extends WearableListView.ViewHolder {
        @Bind(R.id.profile_item)
        TextView mTextView;
        @Bind(R.id.profile_item_unit)
        TextView mUnitView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds an onError handler that logs under the class's simple name and says which lookup
     * failed, e.g. "error retrieving item unit".
     */
    private static Action1<Throwable> error(final String what) {
        return t -> Log.e(ProfileListAdapter.class.getSimpleName(),
                "error retrieving " + what, t);
    }
}
