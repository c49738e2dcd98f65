/*
 * Rebuilds a zzb from a safe-parcel encoded Parcel. It reads an int, two booleans, two strings and
 * a byte array under field ids 1 to 6 and passes them to the constructor in id order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzb;

public final class MetadataCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel( final Parcel parcel )
    {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: 0, false and null.
        int i = 0;
        String createString = null;
        String createString2 = null;
        byte[] createByteArray = null;
        boolean z = false;
        boolean z2 = false;
        // Same loop as in ActionCreator: read headers until the end position, dispatch on field
        // id, and skip unknown ids.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    createString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    createString2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    createByteArray = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 6:
                    z2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if the fields read did not end exactly at the end recorded by the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzb(i, z, createString, createString2, createByteArray, z2);
    }

    @Override
    public final Object[] newArray( final int type )
    {
        return new zzb[type];
    }
}
