package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/**
 * What a mediation adapter reads of an ad request.
 */
public interface MediationAdRequestData {
    Date getBirthday();

    int getGender();

    Set getKeywords();

    Location getLocation();

    int getAdType();

    boolean isTesting();

    boolean isDesignedForFamilies();
}
