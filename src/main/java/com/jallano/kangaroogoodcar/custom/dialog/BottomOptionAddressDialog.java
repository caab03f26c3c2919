/*
 * A bottom sheet that shows an AddressOptionModel's province list in a wheel picker. newInstance
 * puts the Serializable model and a cancel text in the arguments. onCreate reads them back and
 * applies the bottom-sheet theme, and initView fills the wheel and shows a toast with each
 * selected province. If the model or the wheel is missing, a toast is shown and the wheel stays
 * empty.
 */
package com.jallano.kangaroogoodcar.custom.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressOptionModel;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomOptionAddressDialog extends BottomSheetDialogFragment implements View.OnClickListener{
    private View view;
    private WheelView wheelView;
    private String mTitleTxt;
    private String mCancelTxt;
    private AddressOptionModel addresModel;

    /**
     * The model goes into the bundle through putSerializable, so it can be read back after the
     * fragment is recreated.
     */
    public static BottomOptionAddressDialog newInstance(AddressOptionModel addressModel, String cancelTxt) {
        Bundle args = new Bundle();
        args.putSerializable("data", addressModel);
        args.putString("cancel", cancelTxt);
        BottomOptionAddressDialog fragment = new BottomOptionAddressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        addresModel=(AddressOptionModel)getArguments().getSerializable("data");
        mCancelTxt = getArguments().getString("cancel");
        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // runs here in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.dialog_bottom_option_address, container, false);
        initView();
        return view;
    }

    private void initView() {
        wheelView = view.findViewById(R.id.wheelview);
        wheelView.setTextSize(20);

        // Each guard shows a short toast and returns early, leaving the wheel without an adapter.
        if(EmptyUtils.isEmpty(addresModel)){
            Toast.makeText(getActivity(),"家快捷键",Toast.LENGTH_SHORT).show();
            return;
        }
        if(EmptyUtils.isEmpty(wheelView)){
            Toast.makeText(getActivity(),"家快捷键333",Toast.LENGTH_SHORT).show();
            return;
        }
        // The adapter and the selection callback both read getProvinceList(), so the index passed
        // to onItemSelected points into that same list.
        wheelView.setAdapter(new ArrayWheelAdapter<>(addresModel.getProvinceList()));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Toast.makeText(getActivity(),""+addresModel.getProvinceList().get(index),Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Always uses the fixed tag "AlertDialogCommen".
     */
    public void show(FragmentTransaction transaction) {
        super.show(transaction, "AlertDialogCommen");
    }

    @Override
    public void onClick(View view) {
        // Only the view with id tv_cancel dismisses; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            default:
                break;
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
