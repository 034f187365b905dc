/*
 * Every map call lands in one dynamic proxy that answers a few methods by name. Any other delegate
 * call does nothing and returns null, or false or 0 for a primitive. The real renderer acts on
 * those calls, such as setting the map type or the UI settings.
 */
package maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Maps renderer (Play services' map engine), which does not run here: it hands the app a
 * GoogleMap (the served Maps library's own class) over a plain map that keeps the markers the app adds (position,
 * tag) and its marker-click listener, and taps a marker as a finger on the rendered map does. Icons are kept as
 * given; the camera goes where the app moves it and tells its position; nothing is drawn.
 */
public final class RendererMap {
    private final List<Object[]> markers = new ArrayList<>(); // {options, tag, marker delegate}
    private zzat clickListener;

    /** A ready map, as the renderer hands it to an OnMapReadyCallback. */
    public GoogleMap create() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> ObjectWrapper.wrap(a)));
        BitmapDescriptorFactory.zza(proxy(zzi.class, (m, a) -> ObjectWrapper.wrap(a)));
        return new GoogleMap(proxy(IGoogleMapDelegate.class, (m, a) -> {
            if (m.getName().equals("addMarker")) {
                Object[] marker = {a[0], null, null};
                marker[2] = proxy(zzx.class, (mm, aa) -> marker(marker, mm, aa));
                markers.add(marker);
                return marker[2];
            }
            if (m.getName().equals("moveCamera") || m.getName().equals("animateCamera")) {
                camera((Object[]) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
            } else if (m.getName().equals("getCameraPosition")) {
                // This always reports zoom 15 with no tilt or bearing, whatever the app asked for,
                // while the real map reports its actual camera.
                return new CameraPosition(target, 15f, 0f, 0f);
            }
            if (m.getName().equals("setOnMarkerClickListener")) {
                clickListener = (zzat) a[0];
            } else if (m.getName().equals("clear")) {
                markers.clear();
            }
            return null;
        }));
    }

    private LatLng target = new LatLng(0, 0); // the camera's, where the map's centre pin points

    /** A camera update to a place (the arguments the app gave CameraUpdateFactory) moves the camera there; zooms are not kept. */
    private void camera(Object[] update) {
        Object to = update.length > 0 ? update[0] : null;
        if (to instanceof LatLng) {
            target = (LatLng) to;
        } else if (to instanceof CameraPosition) {
            target = ((CameraPosition) to).target;
        }
    }

    /** Taps the marker whose tag is TAG; false when the map has none. */
    public boolean tap(String tag) throws Exception {
        for (Object[] marker : markers) {
            if (tag.equals(marker[1]) && clickListener != null) {
                // Only the listener's answer is returned. When that answer is false, the real map
                // also centres the camera on the marker and opens its info window, which nothing
                // here does.
                return clickListener.zzb((zzx) marker[2]);
            }
        }
        return false;
    }

    private static Object marker(Object[] marker, Method m, Object[] a) {
        switch (m.getName()) {
            case "zzi": return ((MarkerOptions) marker[0]).getPosition(); // position
            case "zzu": ((MarkerOptions) marker[0]).position((com.google.android.gms.maps.model.LatLng) a[0]); return null;
            case "zzx": marker[1] = ObjectWrapper.unwrap((IObjectWrapper) a[0]); return null; // tag
            case "zzh": return ObjectWrapper.wrap(marker[1]);
            case "zzC": return a[0] == marker[2];
            default: return null;
        }
    }

    private interface Call { Object answer(Method m, Object[] a) throws Exception; }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Call call) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? self == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(self) : type.getSimpleName();
            }
            Object answer = call.answer(m, a == null ? new Object[0] : a);
            Class<?> r = m.getReturnType();
            if (answer == null && r.isPrimitive() && r != void.class) {
                return r == boolean.class ? Boolean.FALSE : r == int.class ? Integer.valueOf(0) : Float.valueOf(0f);
            }
            return answer;
        });
    }
}
