package app.reflect2;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type. Equality, hash and text form depend only on the captured type.
 */
public class TypeToken<T> {
   public final int hash;
   public final Class<? super T> rawClass;
   public final Type rawType;

   /**
    * Must be used through a subclass that supplies a type argument, such as new
    * TypeToken<List<String>>(){}. A subclass without one throws.
    */
   public TypeToken() {
      Type superclass = this.getClass().getGenericSuperclass();
      if(superclass instanceof Class) {
         throw new RuntimeException("Missing type parameter.");
      } else {
         this.rawType = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
         this.rawClass = (Class<? super T>)$Gson$Types.getRawType(this.rawType);
         // The hash is computed once and then cached.
         this.hash = this.rawType.hashCode();
      }
   }

   /**
    * Throws NullPointerException when type is null.
    */
   public TypeToken(Type type) {
      type.getClass();
      this.rawType = $Gson$Types.canonicalize(type);
      this.rawClass = (Class<? super T>)$Gson$Types.getRawType(this.rawType);
      this.hash = this.rawType.hashCode();
   }

   public final boolean equals(Object other) {
      return other instanceof TypeToken && $Gson$Types.equals(this.rawType, ((TypeToken)other).rawType);
   }

   public final int hashCode() {
      return this.hash;
   }

   public final String toString() {
      return $Gson$Types.typeToString(this.rawType);
   }
}
