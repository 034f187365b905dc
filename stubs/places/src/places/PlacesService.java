/*
 * The shadowed createClient returns a proxy PlacesClient that answers autocomplete and fetch calls
 * from the local list. The request's session token, location bias or restriction, country and type
 * filters are ignored, though the real service uses them to narrow and rank its answers.
 */
package places;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.PlacesStatusCodes;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the Places service (the host that finds places and their details), which does not run here, and
 * for the served Places library's own client, whose service graph needs Java 21 (java.lang.MatchException) and
 * fails under the build's Java 17. As a Robolectric shadow of the served {@link Places} (src/test/resources/
 * robolectric.properties names it), createClient hands the app a PlacesClient (the served interface) over a small
 * local list of places: findAutocompletePredictions answers the places whose street, city, state and country hold
 * every word of the query, fetchPlace the requested fields (id, formatted address, location) of one place, or the service's NOT_FOUND.
 */
@Implements(Places.class)
public class PlacesService {
    /** id, street, city, state, postcode, country, latitude, longitude */
    private static final String[][] PLACES = {
        {"place-1", "1 Harbor Road", "Boston", "MA", "02210", "USA", "42.3523", "-71.0446"},
        {"place-2", "12 Main Street", "Boston", "MA", "02129", "USA", "42.3736", "-71.0636"},
        {"place-3", "40 Harbor Annex Way", "Boston", "MA", "02210", "USA", "42.3479", "-71.0402"},
        {"place-4", "7 Hillside Avenue", "Newton", "MA", "02458", "USA", "42.3569", "-71.1887"},
    };

    @Implementation
    protected static PlacesClient createClient(Context context) {
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[]{PlacesClient.class}, (self, m, a) -> {
            switch (m.getName()) {
                case "findAutocompletePredictions":
                    return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions(((FindAutocompletePredictionsRequest) a[0]).getQuery())));
                case "fetchPlace":
                    return fetch((FetchPlaceRequest) a[0]);
                case "hashCode":
                    return System.identityHashCode(self);
                case "equals":
                    return self == a[0];
                default:
                    // Other client calls, such as findCurrentPlace or fetchPhoto, throw here,
                    // where the library's client sends them to the service.
                    throw new UnsupportedOperationException("PlacesClient." + m.getName());
            }
        });
    }

    private static List<AutocompletePrediction> predictions(String query) {
        List<AutocompletePrediction> found = new ArrayList<>();
        for (String[] place : PLACES) {
            String secondary = place[2] + ", " + place[3] + ", " + place[5];
            boolean all = true;
            for (String word : query.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
                all &= (place[1] + ", " + secondary).toLowerCase(Locale.ROOT).contains(word);
            }
            if (all) {
                // These predictions carry no matched substrings, distance or place types, so
                // styling the matched text with getFullText(CharacterStyle) highlights nothing,
                // unlike the service's answers.
                found.add(AutocompletePrediction.builder(place[0]).setFullText(place[1] + ", " + secondary)
                        .setPrimaryText(place[1]).setSecondaryText(secondary).build());
            }
        }
        return found;
    }

    private static Object fetch(FetchPlaceRequest request) {
        for (String[] place : PLACES) {
            if (place[0].equals(request.getPlaceId())) {
                Place.Builder details = Place.builder();
                List<Place.Field> fields = request.getPlaceFields();
                if (fields.contains(Place.Field.ID)) {
                    details.setId(place[0]);
                }
                if (fields.contains(Place.Field.FORMATTED_ADDRESS)) {
                    details.setFormattedAddress(place[1] + ", " + place[2] + ", " + place[3] + " " + place[4] + ", " + place[5]);
                }
                if (fields.contains(Place.Field.LOCATION)) {
                    details.setLocation(new LatLng(Double.parseDouble(place[6]), Double.parseDouble(place[7])));
                }
                return Tasks.forResult(FetchPlaceResponse.newInstance(details.build()));
            }
        }
        return Tasks.forException(new ApiException(new Status(PlacesStatusCodes.NOT_FOUND, "NOT_FOUND")));
    }
}
