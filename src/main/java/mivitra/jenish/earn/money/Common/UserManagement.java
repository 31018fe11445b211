/*
 * Reads the last signed-in Google account once, at construction, and exposes its name, email and
 * photo. When nobody is signed in it falls back to empty strings and a null photo. click posts a
 * tag and that email to the dashboard click endpoint and shows a progress dialog until the
 * asynchronous callback closes it and toasts the result. Because the account data is cached in the
 * constructor, a new instance is needed to see a later sign-in.
 */
package mivitra.jenish.earn.money.Common;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import mivitra.jenish.earn.money.ModelResponse.DashboardResponse;
import mivitra.jenish.earn.money.RetrofitAPI.ApiClient;
import mivitra.jenish.earn.money.RetrofitAPI.ApiInterface;
import mivitra.jenish.earn.money.Util.Messages;
import mivitra.jenish.earn.money.Util.MyDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserManagement {

    private Context context;
    private String userEmailId,userName;
    /**
     * Created once in the constructor and reused by every click call on this instance.
     */
    MyDialog dialog;
    private Uri userPhoto ;

    public  UserManagement(Context context){

        this.context = context;
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this.context);
        if(acct!=null) {

            userName = acct.getDisplayName();
            userEmailId = acct.getEmail();
            userPhoto = acct.getPhotoUrl();

        }else {

            // Empty strings keep the getters non-null; with no sign-in, click sends an empty
            // email.
            userName = "";
            userEmailId = "";
            userPhoto = null;
        }
        dialog = new MyDialog(this.context);
    }

    public  String getUserName(){
        return  this.userName;
    }

    public  String getUserEmailId(){
        return  this.userEmailId;
    }
    public  Uri getUserPhoto(){
        return  this.userPhoto;
    }
    public  void click(String tag){

        try{

            // When isMobileNetwork returns false, nothing is sent and no dialog or message
            // appears.
            if(MobileConnectivity.isMobileNetwork(this.context)){
                dialog.show();
                Map<String, String> data = new HashMap<>();
                data.put("tagname",tag);
                data.put("emailid",getUserEmailId());
                Call<DashboardResponse> call = ApiClient.getClient(this.context).create(ApiInterface.class).dashboardClick(data);
                // enqueue returns at once, and Retrofit delivers the callback later on the main
                // thread, so each branch must close the dialog itself.
                call.enqueue(new Callback<DashboardResponse>() {
                    @Override
                    public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                        dialog.close();
                        if (!response.isSuccessful()) {
                            Messages.toast(context, "Error:" + response.message());
                        } else {
                            // Only 2xx replies reach this branch, and the server's message is
                            // shown exactly as returned.
                            Messages.toast(context, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<DashboardResponse> call, Throwable t) {
                        dialog.close();
                        Messages.toast(context, "Error:" + t.getMessage());
                        Messages.log("onFailure:"+t.getMessage());
                    }
                });
            }
        }catch (Exception e){
            dialog.close();
            e.printStackTrace();
        }
    }

}
