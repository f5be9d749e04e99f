/*
 * Declares a remote interface, through IInterface, so its calls cross a Binder boundary and every
 * method can throw RemoteException. Callers pass request and size parcels, an ad unit id string
 * and, for most create calls, a listener. Later calls such as showAd, isReady and the lifecycle
 * methods take no ad arguments.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;

import java.util.List;

public interface AdLoaderService extends IInterface {
    /**
     * Takes an InitListener, unlike the create methods, which take an AdListener.
     */
    void initialize(ContextWrapper contextWrapper, AdRequestParcel adRequestParcel, String adUnitId, InitListener listener, String extras) throws RemoteException;

    void loadAd(AdRequestParcel adRequestParcel, String adUnitId) throws RemoteException;

    void loadAdWithExtras(AdRequestParcel adRequestParcel, String adUnitId, String extras) throws RemoteException;

    void createBannerAd(ContextWrapper contextWrapper, AdRequestParcel adRequestParcel, String adUnitId, String extras, AdListener adListener) throws RemoteException;

    void createInterstitialAd(ContextWrapper contextWrapper, AdRequestParcel adRequestParcel, String adUnitId, AdListener adListener) throws RemoteException;

    /**
     * Differs from createSizedBannerAd only by lacking the extras string.
     */
    void createSizedAd(ContextWrapper contextWrapper, AdSizeParcel adSizeParcel, AdRequestParcel adRequestParcel, String adUnitId, AdListener adListener) throws RemoteException;

    void createSizedBannerAd(ContextWrapper contextWrapper, AdSizeParcel adSizeParcel, AdRequestParcel adRequestParcel, String adUnitId, String extras, AdListener adListener) throws RemoteException;

    /**
     * The only method that takes a NativeAdOptionsParcel and an untyped List.
     */
    void createNativeAd(ContextWrapper contextWrapper, AdRequestParcel adRequestParcel, String adUnitId, String extras, AdListener adListener, NativeAdOptionsParcel nativeAdOptionsParcel, List list) throws RemoteException;

    void showAd() throws RemoteException;

    /**
     * Besides the getters below, the only method that returns a value.
     */
    boolean isReady() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void destroy() throws RemoteException;

    void stop() throws RemoteException;

    ContextWrapper getWrapper() throws RemoteException;

    NativeMapper getNativeMapper() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    /**
     * These three getters return Bundles, key-value containers that can cross the process
     * boundary.
     */
    Bundle getInterstitialInfo() throws RemoteException;

    Bundle getBannerInfo() throws RemoteException;

    Bundle getNativeInfo() throws RemoteException;
}
