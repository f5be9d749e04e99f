/*
 * Holds the values of one ad request for a mediation adapter to read: the constructor stores each
 * argument in a final field, and each getter returns its field unchanged, with no checks or
 * defaults.
 */
package unnamed;

import android.location.Location;
import android.support.annotation.Nullable;

import java.util.Date;
import java.util.Set;

@AdSdkInternal
public final class MediationAdRequestValues implements MediationAdRequestData {
    private final Date birthday;
    /**
     * gender and adType are passed through as plain ints; nothing here checks their range or gives
     * them a meaning.
     */
    private final int gender;
    private final Set keywords;
    private final Location location;
    /**
     * The constructor takes testing before adType, while the interface lists getAdType before
     * isTesting, so callers must mind the argument order.
     */
    private final boolean testing;
    private final int adType;
    private final boolean designedForFamilies;

    /**
     * birthday, keywords and location may be null, and their getters then return null. The
     * keywords set is kept as given, not copied, so later changes to it are visible through
     * getKeywords.
     */
    public MediationAdRequestValues(@Nullable Date birthday, int gender, @Nullable Set keywords, @Nullable Location location, boolean testing, int adType, boolean designedForFamilies) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.testing = testing;
        this.adType = adType;
        this.designedForFamilies = designedForFamilies;
    }

    @Override
    public final Date getBirthday() {
        return birthday;
    }

    @Override
    public final int getGender() {
        return gender;
    }

    @Override
    public final Set getKeywords() {
        return keywords;
    }

    @Override
    public final Location getLocation() {
        return location;
    }

    @Override
    public final int getAdType() {
        return adType;
    }

    @Override
    public final boolean isTesting() {
        return testing;
    }

    @Override
    public final boolean isDesignedForFamilies() {
        return designedForFamilies;
    }
}
