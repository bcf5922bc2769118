/*
 * Binder interface with one call that sends a Bundle and gets a Bundle back. Proxy marshals the
 * request, makes a blocking transact with code 1, and unmarshals the reply.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import aidl.ParcelCodec;
import aidl.ProxyBase;
import aidl.StubBase;

public interface RemoteService extends IInterface {
    public Bundle sendBundle(Bundle data) throws RemoteException;

    static abstract class Stub extends StubBase implements RemoteService {
        public static final int protocolVersion = 0;

        public static final class Proxy extends ProxyBase implements RemoteService {
            public Proxy(IBinder binder) {
                super(binder);
            }

            @Override
            public final Bundle sendBundle(Bundle data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(descriptor);
                // read for its class-initialization side effect
                int marker = ParcelCodec.marker;
                // The 1 marks a non-null Bundle ahead of its contents; the reply follows the same
                // rule, with 0 meaning null.
                _data.writeInt(1);
                data.writeToParcel(_data, 0);

                Parcel _reply = Parcel.obtain();
                try {
                    // Flags 0 blocks until the reply arrives, and readException rethrows any
                    // exception sent back by the remote side.
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } catch (RuntimeException | RemoteException e) {
                    _reply.recycle();
                    throw e;
                } finally {
                    _data.recycle();
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle result = _reply.readInt() == 0 ? null : creator.createFromParcel(_reply);
                _reply.recycle();
                return result;
            }
        }
    }
}
