/*
 * Carries RealmList fields through a Parcel: toParcel writes a count and then each item wrapped by
 * Parceler, and fromParcel reads the count and unwraps that many items, so both sides must keep
 * the same order.
 */
package nl.elmeno.thales.common.model;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.TypeRangeParcelConverter;

import io.realm.RealmList;

/**
 * Lets Parceler write the RealmList fields of a @Parcel model; each item must be a @Parcel too.
 * Raw types, so the list it reads can be assigned to a field of any RealmList type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RealmListParcelConverter implements TypeRangeParcelConverter<RealmList, RealmList> {

    @Override
    public void toParcel(RealmList input, Parcel parcel) {
        // A count of -1 marks a null list and keeps it apart from an empty one, which writes 0 and
        // no items.
        parcel.writeInt(input == null ? -1 : input.size());
        if (input != null) {
            for (Object item : input) {
                parcel.writeParcelable(Parcels.wrap(item), 0);
            }
        }
    }

    @Override
    public RealmList fromParcel(Parcel parcel) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        // The list is built fresh with the no-argument constructor, so it is not tied to any
        // Realm.
        RealmList list = new RealmList();
        for (int i = 0; i < size; i++) {
            list.add(Parcels.unwrap(parcel.readParcelable(RealmListParcelConverter.class.getClassLoader())));
        }
        return list;
    }
}
