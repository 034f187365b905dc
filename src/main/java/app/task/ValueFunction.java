/*
 * Function object whose kind picks the behaviour of apply(), b(), c() and then(); a() ignores kind
 * and returns the registrar's components. apply() covers a list check and small SQLite readers
 * that turn a cursor into a list, a count, a Long or a flag. b() parses JSON objects from a
 * JsonReader, c() derives a string from a Context, and then() returns a fixed code. The listed
 * kinds differ per method (apply 0 to 10, b 15 to 17, c 12, then 19); any other kind takes that
 * method's default branch.
 */
package app.task;

import android.hardware.camera2.TotalCaptureResult;
import android.util.Base64;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public final class ValueFunction
    implements o.a_2,
        j5.n_2.a_2,
        u9.f_2.a_2,
        p8.g_2,
        x8.a_2.a_3,
        d7.c_2 {
  public final int kind;

  public ValueFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final List a(ComponentRegistrar registrar) {
    return registrar.getComponents();
  }

  @Override
  public final java.lang.Object apply(java.lang.Object input) {
    int kind = this.kind;
    boolean hasRows = true;
    Long noValue = null;
    switch (kind) {
      case 0: {
        List it = (List) input;
        // With autoboxing this checks for a Boolean.TRUE element; an empty list gives false.
        return it.contains(true);
      }
      case 1: {
        TotalCaptureResult result = (TotalCaptureResult) input;
        int flag = z_2.f_2.f;
        return Boolean.FALSE;
      }
      case 3: {
        List it = (List) input;
        return null;
      }
      case 6: {
        android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) input;
        y4.b_2 logging = j5.n_2.p;
        // Selects the distinct transport contexts that have at least one event. The cursor goes to
        // j5.n_2.F with a kind 8 mapper, which builds the list returned.
        android.database.Cursor cursor =
            db.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new java.lang.String[] {});
        return (List) j5.n_2.F(cursor, new ValueFunction(8));
      }
      case 7: {
        java.lang.Throwable throwable = (java.lang.Throwable) input;
        y4.b_2 logging = j5.n_2.p;
        // Always throws, keeping the timeout's cause as the wrapped exception.
        throw new k5.a_2("Timed out while trying to open db.", throwable);
      }
      case 8: {
        android.database.Cursor cursor = (android.database.Cursor) input;
        y4.b_2 logging = j5.n_2.p;
        java.util.ArrayList list = new java.util.ArrayList();
        // Column 0 is selected but not read; columns 1 to 3 give name, priority and extras. The
        // priority int goes through m5.a_2.b, and null extras stay null rather than becoming empty
        // bytes.
        while (cursor.moveToNext()) {
          b5.j_2.a_2 builder = b5.s_2.a();
          builder.b(cursor.getString(1));
          builder.c(m5.a_2.b(cursor.getInt(2)));
          java.lang.String extraStr = cursor.getString(3);
          builder.b = extraStr == null ? null : android.util.Base64.decode(extraStr, 0);
          list.add(builder.a());
        }
        return (java.lang.Object) list;
      }
      case 9: {
        android.database.Cursor c = (android.database.Cursor) input;
        y4.b_2 logging = j5.n_2.p;
        // Reads column 0 of the next row only; an empty cursor gives null rather than 0.
        return c.moveToNext() ? java.lang.Long.valueOf(c.getLong(0)) : noValue;
      }
      case 10: {
        android.database.Cursor cursor = (android.database.Cursor) input;
        y4.b_2 logging = j5.n_2.p;
        // True when the cursor holds one or more rows, without moving its position.
        return cursor.getCount() <= 0 ? false : hasRows;
      }
      default: {
        // Any unlisted kind, such as 2, 4 or 5, returns whether the cursor could advance, and
        // moves it as a side effect.
        return (Boolean) (((android.database.Cursor) input)
            .moveToNext());
      }
    }
  }

  /**
   * Kinds 15, 16 and 17 pick a parser; every other kind delegates to x8.a_2.a.
   */
  @java.lang.Override
  public final java.lang.Object b(android.util.JsonReader reader) throws java.io.IOException {
    int kind = this.kind;
    java.lang.Object obj = null;
    switch (kind) {
      case 15: {
        h9.d_2 objectParser = x8.a_2.a;
        byte[] bArr = null;
        reader.beginObject();
        String str = null;
        // Keys may come in any order, unknown keys are skipped, and a repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
          String str2 = reader.nextName();
          str2.getClass();
          if (!str2.equals("filename")) {
            if (!str2.equals("contents")) {
              reader.skipValue();
            } else {
              String actual = reader.nextString();
              bArr = Base64.decode(actual, 2);
              if (bArr == null) {
                throw new NullPointerException("Null contents");
              }
            }
          } else {
            str = reader.nextString();
            if (str == null) {
              throw new NullPointerException("Null filename");
            }
          }
        }
        reader.endObject();
        // Missing fields are collected before failing. Neither present gives "Missing required
        // properties: filename contents"; only contents present gives "Missing required
        // properties: filename".
        String str3 = "";
        if (str == null) {
          str3 = " filename";
        }
        if (bArr == null) {
          str3 = text.StringUtils.concat(str3, " contents");
        }
        if (!str3.isEmpty()) {
          throw new IllegalStateException(text.StringUtils.concat("Missing required properties:", str3));
        }
        return new w8.f_2(str, bArr);
      }
      case 16:
        obj = x8.a_2.b(reader);
        return obj;
      case 17: {
        h9.d_2 objectParser = x8.a_2.a;
        w8.n_2.a_2 builder = new w8.n_2.a_2();
        reader.beginObject();
        while (reader.hasNext()) {
          String str5 = reader.nextName();
          str5.getClass();
          switch (str5) {
            case "uuid": {
              // The uuid arrives Base64-encoded and is decoded to bytes, then to text with charset
              // w8.a0_2.a.
              byte[] bArr = android.util.Base64.decode(reader.nextString(), 2);
              builder.d = new String(bArr, w8.a0_2.a);
              break;
            }
            case "baseAddress":
              builder.a = reader.nextLong();
              break;
            case "size":
              builder.b = reader.nextLong();
              break;
            case "name": {
              String str6 = reader.nextString();
              if (str6 == null) {
                throw new NullPointerException("Null name");
              }
              builder.c = str6;
              break;
            }
            default:
              reader.skipValue();
              break;
          }
        }
        // Absent keys leave their builder fields unset when builder.a() is called.
        reader.endObject();
        return builder.a();
      }
      default:
        return x8.a_2.a(reader);
    }
  }

  /**
   * Kind 12 returns the app's minimum SDK as decimal text; any other kind passes the installer
   * package name through FirebaseCommonRegistrar.a. Both return "" when the source value is
   * missing.
   */
  @java.lang.Override
  public final java.lang.String c(android.content.Context context) {
    int kind = this.kind;
    String str = "";
    switch (kind) {
      case 12:
        android.content.pm.ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : str;
      default:
        java.lang.String installerPackage =
            context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackage != null ? FirebaseCommonRegistrar.a(installerPackage) : str;
    }
  }

  /**
   * Ignores the task: kind 19 yields -1 and any other kind yields 403, autoboxed to Integer.
   * ActionCallback's kind 11 path uses kind 20 and so gets 403.
   */
  @Override
  public final java.lang.Object then(d7.l_2 task) {
    switch (this.kind) {
      default: {
        Object o = s9.j_2.c;
        return 403;
      }
      case 19: {
        Object o = s9.j_2.c;
        return -1;
      }
    }
  }
}
