/*
 * Rebuilds a zzc from a safe-parcel encoded Parcel by reading fields by id and passing them to its
 * constructor in id order.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzb;
import com.google.firebase.appindexing.internal.zzc;

public final class ActionCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel( final Parcel parcel )
    {
        // Returns the parcel position where this object ends; the loop reads field headers until
        // it reaches that point.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String createString = null;
        String createString2 = null;
        String createString3 = null;
        String createString4 = null;
        zzb parcelable = null;
        String createString5 = null;
        Bundle createBundle = null;
        // Fields may arrive in any order or be absent; an absent field stays null in the
        // constructed object.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    createString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    createString2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    createString3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    createString4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    // Field 5 is a nested parcelable decoded with zzb's own CREATOR, so its layout
                    // is read there.
                    parcelable = SafeParcelReader.createParcelable(parcel, readHeader, com.google.firebase.appindexing.internal.zzb.CREATOR);
                    break;
                case 6:
                    createString5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    createBundle = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so fields this reader does
                    // not know do not stop decoding.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end recorded by the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzc(createString, createString2, createString3, createString4, parcelable, createString5, createBundle);
    }

    @Override
    public final Object[] newArray( final int type )
    {
        return new zzc[type];
    }
}
