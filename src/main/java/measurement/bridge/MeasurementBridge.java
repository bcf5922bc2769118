/*
 * Adapts a zzbr object to the zzho interface by forwarding each call to one delegate method.
 * Arguments go through in the same order and results come back unchanged. No state is kept besides
 * the delegate, and nothing is checked, cached or reordered here. The method names on the two
 * sides do not match, so only these bodies fix which call reaches which delegate method.
 */
package measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbr;
import com.google.android.gms.measurement.internal.zzgl;
import com.google.android.gms.measurement.internal.zzgm;
import com.google.android.gms.measurement.internal.zzho;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zzho {
    /**
     * Every method reads this field, so no call works if it was given as null.
     */
    public final zzbr delegate;

    public MeasurementBridge(zzbr delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        delegate.zzh(str, str2, bundle);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle, long j) {
        delegate.zzi(str, str2, bundle, j);
    }

    @Override
    public final Map<String, Object> zzc(String str, String str2, boolean z) {
        return delegate.zzB(str, str2, z);
    }

    @Override
    public final void zzd(zzgl zzgl) {
        delegate.zzd(zzgl);
    }

    @Override
    public final void zze(zzgm zzgm) {
        delegate.zze(zzgm);
    }

    @Override
    public final void zzf(zzgm zzgm) {
        delegate.zzf(zzgm);
    }

    /**
     * The four string getters map out of name order (zzg to zzz, zzh to zzA, zzi to zzx, zzj to
     * zzw). Any edit has to keep this pairing exactly.
     */
    @Override
    public final String zzg() {
        return delegate.zzz();
    }

    @Override
    public final String zzh() {
        return delegate.zzA();
    }

    @Override
    public final String zzi() {
        return delegate.zzx();
    }

    @Override
    public final String zzj() {
        return delegate.zzw();
    }

    /**
     * The long comes straight from zzy with no conversion.
     */
    @Override
    public final long zzk() {
        return delegate.zzy();
    }

    @Override
    public final void zzl(String str) {
        delegate.zzu(str);
    }

    @Override
    public final void zzm(String str) {
        delegate.zzv(str);
    }

    @Override
    public final void zzn(Bundle bundle) {
        delegate.zzk(bundle);
    }

    @Override
    public final void zzo(String str, String str2, Bundle bundle) {
        delegate.zzl(str, str2, bundle);
    }

    /**
     * The delegate's list is returned as the same object, not copied here.
     */
    @Override
    public final List<Bundle> zzp(String str, String str2) {
        return delegate.zzm(str, str2);
    }

    @Override
    public final int zzq(String str) {
        return delegate.zzE(str);
    }

    /**
     * The int argument is passed as is, and the Object comes back without a cast.
     */
    @Override
    public final Object zzr(int i) {
        return delegate.zzH(i);
    }
}
