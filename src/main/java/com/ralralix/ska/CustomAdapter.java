/*
 * Feeds a list of images into a RecyclerView and turns a row tap into opening DisplayPage, with
 * the row's index as the image extra. Rows 1, 3, 5, 7 and 9 are gated by full-screen ads: binding
 * such a row loads an ad into one of three shared InterstitialAd fields, and a tap shows that ad
 * when it is loaded. The ad's close listener then opens the page using position1. Other rows, and
 * gated rows whose ad is not yet loaded, open the page directly through movingTonextPage.
 */
package com.ralralix.ska;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder>{

    /**
     * The activity used to create ads, read ad unit strings and start DisplayPage.
     */
    Activity context;
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }

    ArrayList<String> personNames;
    /**
     * Holds drawable resource ids, one per row; its size sets the row count and its order fixes
     * which index DisplayPage receives.
     */
    ArrayList<Integer> personImages;

    public CustomAdapter(Activity context, ArrayList<Integer> personImages) {
        this.context = context;
        this.personNames = personNames;
        this.personImages = personImages;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rowlayoutnew, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.image.setImageResource(personImages.get(position));

        // Each bind overwrites position1, so a close listener sees the position of the most recent
        // bind or tap.
        position1 = position;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // the ad close listener opens the page stored here
                position1 = position;
                // Example: tapping row 4 opens DisplayPage with image 4 at once. Tapping row 3
                // shows the second ad if it is loaded, and its close listener then opens image 3.
                showInterstitialOrOpenPage(position, holder);

            }
        });
        // This runs on every bind, so scrolling a gated row back into view builds a fresh
        // InterstitialAd and replaces the field, together with the holder its listener will
        // animate.
        loadInterstitialForRow(position, holder);

    }





    //Ad method

    public void loadInterstitial(final MyViewHolder holder){
        // The request is final so the close listener can reuse it, reloading the next ad as soon
        // as one is dismissed.
        final AdRequest adRequest = new AdRequest.Builder().build();
        MobileAds.initialize(context, context.getString(R.string.idd));

        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.adMobFull1));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(adRequest);

                // The page index comes from position1, not from the bind position, because this ad
                // object serves two rows, 1 and 7.
                Intent intent=new Intent(context,DisplayPage.class);
                intent.putExtra("image",  position1);
                animate(holder);
                context.startActivity(intent);
            }
        });
    }
    /**
     * Works like loadInterstitial but uses adMobFull2, serving rows 3 and 9.
     */
    public void loadInterstitial2(final MyViewHolder holder){
        final AdRequest adRequest2 = new AdRequest.Builder().build();
        MobileAds.initialize(context, context.getString(R.string.idd));

        mInterstitialAd2 = new InterstitialAd(context);
        mInterstitialAd2.setAdUnitId(context.getString(R.string.adMobFull2));
        mInterstitialAd2.loadAd(adRequest2);
        mInterstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd2.loadAd(adRequest2);

                Intent intent=new Intent(context,DisplayPage.class);
                // As in loadInterstitial, position1 picks 3 or 9 depending on which row was
                // tapped.
                intent.putExtra("image",  position1);
                animate(holder);
                context.startActivity(intent);

            }
        });
    }
    /**
     * Works like loadInterstitial but uses adMobFull3, serving row 5.
     */
    public void loadInterstitial3(final MyViewHolder holder){
        final AdRequest adRequest3 = new AdRequest.Builder().build();
        MobileAds.initialize(context, context.getString(R.string.idd));

        mInterstitialAd3 = new InterstitialAd(context);
        mInterstitialAd3.setAdUnitId(context.getString(R.string.adMobFull3));
        mInterstitialAd3.loadAd(adRequest3);
        mInterstitialAd3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd3.loadAd(adRequest3);

                Intent intent=new Intent(context,DisplayPage.class);
                intent.putExtra("image",  position1);
                animate(holder);
                context.startActivity(intent);

            }
        });
    }
    /**
     * Maps gated rows to their ad: rows 1 and 7 share the first unit, rows 3 and 9 the second, and
     * row 5 the third; other indexes load nothing.
     */
    private void loadInterstitialForRow(final int i, MyViewHolder holder) {
        switch (i){


            case 1:
                loadInterstitial(holder);
                break;

            case 3:
                loadInterstitial2(holder);
                break;

            case 5:
                loadInterstitial3(holder);
                break;

            case 7:
                loadInterstitial(holder);
                break;

            case 9:
                loadInterstitial2(holder);
                break;
        }
    }


    /**
     * Even rows, and any index of 10 or above, go straight to the page. Each odd row up to 9 shows
     * its ad only when the field is non-null and isLoaded; otherwise it opens the page, so the tap
     * still leads somewhere.
     */
    private void showInterstitialOrOpenPage(final int i, MyViewHolder holder) {
        switch (i){
            case 0:
                movingTonextPage(i, holder);
                break;

            case 1:
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else
                {
                    movingTonextPage(i, holder);
                }
                break;

            case 2:
                movingTonextPage(i, holder);
                break;

            case 3:
                if (mInterstitialAd2 != null && mInterstitialAd2.isLoaded()) {
                    mInterstitialAd2.show();
                }
                else
                {
                    movingTonextPage(i, holder);
                }
                break;

            case 4:
                movingTonextPage(i, holder);
                break;

            case 5:
                if (mInterstitialAd3 != null && mInterstitialAd3.isLoaded()) {
                    mInterstitialAd3.show();
                }
                else
                {
                    movingTonextPage(i, holder);
                }
                break;

            case 6:
                movingTonextPage(i, holder);
                break;

            case 7:
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else
                {
                    movingTonextPage(i, holder);
                }
                break;

            case 8:
                movingTonextPage(i, holder);
                break;

            case 9:
                if (mInterstitialAd2 != null && mInterstitialAd2.isLoaded()) {
                    mInterstitialAd2.show();
                }
                else
                {
                    movingTonextPage(i, holder);
                }
                break;

            case 10:
                movingTonextPage(i, holder);
                break;

            default:
                movingTonextPage(i, holder);
        }
    }

    /**
     * This is the direct path used when no ad is shown: it passes i itself as the image extra,
     * animates the row, then starts DisplayPage.
     */
    public   void  movingTonextPage(int i, MyViewHolder holder){

        Intent intent=new Intent(context,DisplayPage.class);
        intent.putExtra("image", i);
        animate(holder);
        context.startActivity(intent);
    }



    /**
     * These fields are shared between rows: each gated bind replaces the matching field, and a
     * null field means its rows have not been bound yet.
     */
    InterstitialAd mInterstitialAd;
    InterstitialAd mInterstitialAd2;
    InterstitialAd mInterstitialAd3;
    /**
     * Holds the index handed to DisplayPage by an ad close listener; both bind and tap write it.
     */
    int position1 ;
    public  void animate(RecyclerView.ViewHolder holder){
        // Attaches the anticipate/overshoot animation to the view of the row being opened.
        Animation animation=AnimationUtils.loadAnimation(context,R.anim.anticipate_overshoot_interpolator);
        holder.itemView.setAnimation(animation);


    }
    @Override
    public int getItemCount() {
        // The row count follows personImages, which has eleven entries in ListViewAct.
        return personImages.size();
    }
}
