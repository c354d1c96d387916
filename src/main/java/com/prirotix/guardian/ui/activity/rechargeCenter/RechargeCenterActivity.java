/*
 * Lets the user top up a phone number by picking a product from a three-column grid. The number is
 * typed, prefilled from the pupil's phone, or taken from a picked contact. Products become
 * selectable only while the input holds exactly 11 characters. Choosing a selectable product opens
 * CashierDeskActivity with the product, the number and a description, and the menu icon opens
 * RechargeRecordActivity.
 */
package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.SearchListBinding;
import com.prirotix.guardian.entity.PhoneChargeProduct;
import com.prirotix.guardian.ui.activity.cashierDesk.CashierDeskActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class RechargeCenterActivity extends BaseTitleBarActivity {
    private SearchListBinding                  binding;
    private RechargeCenterViewModel            viewModel;
    private RechargeCenterItemAdapter          productAdapter;
    private ArrayList<PhoneChargeProduct>      products;

    @Override
    protected void onRightClick() {
        startActivity( new Intent( getContext(), RechargeRecordActivity.class ) );
    }

    public void initData() {
        viewModel = ViewModelProviders.of( this ).get( RechargeCenterViewModel.class );
        // Each product list replaces the adapter's items and redraws the grid.
        viewModel.productsLiveData.observe( this, phoneChargeProducts -> {
            productAdapter.items.clear();
            productAdapter.items.addAll( phoneChargeProducts );
            productAdapter.notifyDataSetChanged();
        } );
        // Setting the text fires the TextWatcher, so an 11-character pupil number makes products
        // selectable at once.
        setPhoneNumber( viewModel.getPupil().getPhoneNumber() );
        viewModel.loadProducts();
    }

    /**
     * 设置充值面额是否可选
     */
    public void setProductsEnabled( boolean enabled ) {
        productAdapter.setSelectable( enabled );
    }

    /**
     * The adapter forwards clicks even when disabled, so the selection is ignored unless products
     * are selectable.
     */
    private void onProductSelected( PhoneChargeProduct product ) {
        if ( !productAdapter.isSelectable() ) {
            return;
        }
        String phoneNumber = binding.searchInput.getText().toString();
        Intent intent = new Intent( this, CashierDeskActivity.class );
        intent.putExtra( "product", product );
        intent.putExtra( "phoneNumber", phoneNumber );
        intent.putExtra( "describe", String.format( getString( R.string.format_phone_recharge ), phoneNumber ) );
        startActivity( intent );
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        // Only results from the contact picker started with request code 1 are handled.
        if ( resultCode == RESULT_OK && requestCode == 1 ) {
            readContact( data.getData() );
        }
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.recharge_center_activity );
        setFullScreenStableDarkMode( false );
        binding = (SearchListBinding) getBinding();
        setTitle( R.string.activity_recharge_center_title );
        addRightIcon( R.drawable.ic_menu_book_black_24dp );
        binding.searchInput.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start,
                                           int count, int after ) {
            }

            @Override
            public void onTextChanged( CharSequence s, int start,
                                       int before, int count ) {
                // Any length other than 11, e.g. 10 or 12 characters, disables products; exactly
                // 11 enables them. No digit check is made.
                if ( s.length() != 11 ) {
                    setProductsEnabled( false );
                }
                else {
                    onPhoneInputComplete( s );
                }
            }

            @Override
            public void afterTextChanged( Editable s ) {
            }
        } );
        // The clear icon opens the system phone-number picker rather than clearing the input; its
        // result comes back to onActivityResult.
        binding.clearIcon.setOnClickListener( view -> {
            Intent intent = new Intent();
            intent.setAction( Intent.ACTION_PICK );
            intent.setData( ContactsContract.CommonDataKinds.Phone.CONTENT_URI );
            startActivityForResult( intent, 1 );
        } );
        // 配置网格列表
        binding.listView.setLayoutManager( new
                                                   GridLayoutManager( this, 3 ) );
        products = new ArrayList<>();
        productAdapter = new RechargeCenterItemAdapter( this, products );
        binding.listView.setAdapter( productAdapter );
        productAdapter.setOnItemClickListener( ( i, phoneChargeProduct ) -> {
            onProductSelected( phoneChargeProduct );
        } );
        initData();
    }

    /**
     * Columns read from the picked phone row.
     */
    static String[] contactProjection = new String[] {
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER
    };

    protected void readContact( Uri uri ) {
        // READ_CONTACTS must be granted at run time from Android 6.0; a refusal shows a toast and
        // leaves the input unchanged.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            RxPermissions permissions = new RxPermissions( this );
            permissions.request( new String[] { Manifest.permission.READ_CONTACTS } ).observeOn( AndroidSchedulers.mainThread() ).subscribe( permission -> {
                if ( permission ) {
                    readPhoneNumber( uri );
                }
                else {
                    showLongToast( R.string.auth_phone_failure );
                }
            }, e -> {
                e.printStackTrace();
            } );
        }
        else {
            readPhoneNumber( uri );
        }
    }

    public void readPhoneNumber( Uri uri ) {
        Cursor cursor = getContentResolver().query( uri, contactProjection,
                                                    null, null, null );
        // Only the first row is used; the loop breaks after it.
        while ( cursor.moveToNext() ) {
            String contactId = cursor.getString( cursor.getColumnIndex
                    ( ContactsContract.CommonDataKinds.Phone.CONTACT_ID ) );
            String number = cursor.getString( cursor.getColumnIndex
                    ( ContactsContract.CommonDataKinds.Phone.NUMBER ) );
            // Hyphens and spaces are removed, so "123-4567 8901" becomes "12345678901".
            number = number.replace( "-", "" );
            number = number.replace( "-", "" );
            number = number.replace( " ", "" ).trim();
            setPhoneNumber( number );
            break;
        }
        cursor.close();
    }

    /**
     * 号码输入完整时启用充值面额
     */
    private void onPhoneInputComplete( CharSequence s ) {
        setProductsEnabled( true );
    }

    public void setPhoneNumber( String number ) {
        // Keeps only the last 11 characters of a longer number: a 13-character value loses its
        // first two. Null and shorter values are set as they are.
        if ( number != null && number.length() > 11 ) {
            number = number.substring( number.length() - 11, number.length() );
        }
        binding.searchInput.setText( number );
        // Removes focus from the input after it is filled programmatically.
        binding.searchInput.clearFocus();
        ((ViewGroup) binding.searchInput.getParent()).setFocusable( true );
        ((ViewGroup) binding.searchInput.getParent())
                .setFocusableInTouchMode( true );
    }
}
