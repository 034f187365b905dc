/*
 * Bundles a kind tag with a target and a payload so that one class can serve as several callback
 * types. Each interface method casts target and payload to the types that branch expects. a() and
 * then() switch on kind, while e(), f() and onComplete() ignore it. In a(), each branch hands the
 * given completer to the work that will settle it and returns only a text label. A kind paired
 * with objects of the wrong types fails with ClassCastException when the callback runs, not when
 * it is constructed.
 */
package app.task;

public final class ActionCallback
    implements r0.b_2.c_2,
        k5.b_2.a_2,
        y4.h_2,
        d7.f_2,
        d7.c_2 {
  public final int kind;
  public final Object target;
  public final Object payload;

  /**
   * Stores the three values without checks; a null passes here and only fails later, where a
   * branch dereferences it.
   */
  public ActionCallback(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  /**
   * The returned string is a label only, never the result. Kinds 0 to 6 have their own branches,
   * and every other kind falls to default.
   */
  @Override
  public final java.lang.String a(r0.b_2.a_2 completer) {
    switch (this.kind) {
      case 0: {
        z_2.c_2 owner = (z_2.c_2) this.target;
        c0.b0_2.a_2 callback = (c0.b0_2.a_2) this.payload;
        // getClass() here only forces a NullPointerException when owner is null.
        owner.getClass();
        e0_2 control = new e0_2(completer);
        callback.b(control);
        return "submitStillCapture";
      }
      case 1: {
        e2_2 owner = (e2_2) this.target;
        a0.h1_2 callback = (a0.h1_2) this.payload;
        // Queued on owner.b with h_2 variant 1 holding the completer, so settling happens after
        // this method has already returned its label.
        owner.b.execute(new h_2(owner, completer, callback, 1));
        return "setLinearZoom";
      }
      case 2: {
        a0.t_2 owner = (a0.t_2) this.target;
        android.content.Context context = (android.content.Context) this.payload;
        java.util.concurrent.Executor executor = owner.d;
        // Taken before execute, so the queued task receives the time of the request, including any
        // wait in the executor.
        long startMs = android.os.SystemClock.elapsedRealtime();
        executor.execute(
            new v.g_2(
                owner,
                context,
                executor,
                completer,
                startMs,
                1));
        return "CameraX initInternal";
      }
      case 3: {
        androidx.camera.core.h_2 owner = (androidx.camera.core.h_2) this.target;
        androidx.camera.core.h_2.g_2 callback = (androidx.camera.core.h_2.g_2) this.payload;
        // u_2 holding the completer is registered on owner.x, and owner.F() runs, before any
        // capture config is built.
        owner.x.f(new u_2(1, completer), k8.a_2.w());
        owner.F();
        a0.o0_2.a("ImageCapture", "issueTakePicture");
        java.util.ArrayList captureConfigs = new java.util.ArrayList();
        j8.a_2 checkedTakePictureInputs;
        // Each validation failure below sets checkedTakePictureInputs to a failed f0.i_2.a_2
        // holding the error and breaks out of l1. That skips the config loop and owner.G, but the
        // completer still gets the outcome through the listener attached after the block.
        l1: {
          c0.a0_2 bundle;
          java.lang.String postviewId = null;
          // With owner.y set, several stages are allowed when owner.u is non-null, up to owner.t;
          // with owner.t = 3, four stages fail and three pass. Without owner.y, any bundle of more
          // than one stage fails.
          if (owner.y != null) {
            bundle = owner.z(a0.v_2.a());
            java.util.List<c0.d0_2> captureStages = ((a0.v_2.a_2) bundle).a;
            if (captureStages == null) {
              java.lang.IllegalArgumentException error = new java.lang.IllegalArgumentException(
                  "ImageCapture has CaptureBundle with null capture stages");
              checkedTakePictureInputs = new f0.i_2.a_2<>(error);
              break l1;
            }
            if (owner.u == null && captureStages.size() > 1) {
              java.lang.IllegalArgumentException error = new java.lang.IllegalArgumentException(
                  "No CaptureProcessor can be found to process the images captured "
                      + "for multiple CaptureStages.");
              checkedTakePictureInputs = new f0.i_2.a_2<>(error);
              break l1;
            }
            if (captureStages.size() > owner.t) {
              java.lang.IllegalArgumentException error = new java.lang.IllegalArgumentException(
                  "ImageCapture has CaptureStages > Max CaptureStage size");
              checkedTakePictureInputs = new f0.i_2.a_2<>(error);
              break l1;
            }
            owner.y.i(bundle);
            androidx.camera.core.m_2 postview = owner.y;
            e0.a_2 postviewTakePictureCallback =
                k8.a_2.l();
            a0.w_2 internalCallback =
                new a0.w_2(6, callback);
            // Both callback fields of owner.y are written inside one synchronized block on
            // postview.a.
            synchronized (postview.a) {
              postview.u = postviewTakePictureCallback;
              postview.t = internalCallback;
            }
            // postviewId is non-null only on this branch, and it tags every config built below.
            postviewId = owner.y.p;
          } else {
            bundle = owner.z(a0.v_2.a());
            java.util.List<c0.d0_2> captureStages = ((a0.v_2.a_2) bundle).a;
            if (captureStages == null) {
              java.lang.IllegalArgumentException error = new java.lang.IllegalArgumentException(
                  "ImageCapture has CaptureBundle with null capture stages");
              checkedTakePictureInputs = new f0.i_2.a_2<>(error);
              break l1;
            }
            if (captureStages.size() > 1) {
              java.lang.IllegalArgumentException error = new java.lang.IllegalArgumentException(
                  "ImageCapture have no CaptureProcess set with CaptureBundle size > 1.");
              checkedTakePictureInputs = new f0.i_2.a_2<>(error);
              break l1;
            }
          }
          // Builds one config per stage, so two stages yield two entries in captureConfigs. Each
          // entry starts from owner.r's values, owner.w.f's list and owner.B.
          for (c0.d0_2 captureStage : ((a0.v_2.a_2) bundle).a) {
            c0.b0_2.a_2 builder = new c0.b0_2.a_2();
            c0.b0_2 configBuilder = owner.r;
            builder.c = configBuilder.c;
            builder.c(configBuilder.b);
            builder.a(java.util.Collections.unmodifiableList(owner.w.f));
            builder.a.add(owner.B);
            // The two options are written with 0 only when owner.e() returns 256. Option c0.b0_2.h
            // is skipped when the h0.a_2.a lookup for h0.b_2 returns non-null.
            if (owner.e() == 256) {
              owner.E.getClass();
              boolean isLegacy = (h0.b_2) h0.a_2.a.d(h0.b_2.class) != null;
              if (!isLegacy) {
                c0.d_2 jpegQuality = c0.b0_2.h;
                callback.getClass();
                builder.b.H(jpegQuality, Integer.valueOf(0));
              }
              c0.d_2 rotationDegrees = c0.b0_2.i;
              callback.getClass();
              builder.b.H(rotationDegrees, Integer.valueOf(0));
            }
            // Stage-specific values are applied after the shared defaults and before owner.A is
            // added.
            builder.c(captureStage.a().b);
            if (postviewId != null) {
              captureStage.getId();
              builder.f.a.put(postviewId, Integer.valueOf(0));
            }
            builder.b(owner.A);
            captureConfigs.add(builder.d());
          }
          // Reached only when every check has passed.
          checkedTakePictureInputs = owner.G(captureConfigs);
        }
        // Success or failure reaches the completer through androidx.camera.core.i_2, run on
        // owner.q.
        f0.f_2.a(
            checkedTakePictureInputs,
            new androidx.camera.core.i_2(owner, completer),
            owner.q);
        androidx.activity.g_2 cancelTask =
            new androidx.activity.g_2(8, checkedTakePictureInputs);
        e0.a_2 executor =
            k8.a_2.l();
        // completer.c may be null, and then cancelTask is never registered.
        r0.a_2 future = completer.c;
        if (future != null) {
          future.b(cancelTask, executor);
        }
        return "takePictureInternal";
      }
      case 4: {
        java.util.concurrent.atomic.AtomicReference owner =
            (java.util.concurrent.atomic.AtomicReference) this.target;
        java.lang.String name = (java.lang.String) this.payload;
        // The completer is parked in the AtomicReference for code holding it to settle later; a
        // name of "front" yields the label "front-status".
        owner.set(completer);
        return name + "-status";
      }
      case 5: {
        k0.d_2 owner = (k0.d_2) this.target;
        android.util.Size resolution = (android.util.Size) this.payload;
        // The completer is kept in owner.n. The label embeds the size and the owner's hash code,
        // so labels of owners with different hash codes differ.
        owner.n = completer;
        return "SettableFuture size: "
            + resolution
            + " hashCode: "
            + owner.hashCode();
      }
      case 6: {
        androidx.camera.lifecycle.d_2 owner =
            (androidx.camera.lifecycle.d_2) this.target;
        a0.t_2 cameraX = (a0.t_2) this.payload;
        java.lang.String name;
        // The chain on owner.c is built and its listener attached while owner.a is held.
        synchronized (owner.a) {
          name =
              "ProcessCameraProvider-initializeCameraX";
          f0.f_2.a(
              f0.d_2.a(owner.c)
                  .d(
                      new p8.a_2(2, cameraX),
                      k8.a_2.l()),
              new androidx.camera.lifecycle.c_2(cameraX, completer),
              k8.a_2.l());
        }
        return name;
      }
      default: {
        androidx.camera.view.f_2 owner =
            (androidx.camera.view.f_2) this.target;
        android.view.Surface surface = (android.view.Surface) this.payload;
        owner.getClass();
        a0.o0_2.a("TextureViewImpl", "Surface set on Preview.");
        e0.a_2 executor = k8.a_2.l();
        androidx.activity.j_2 listener = new androidx.activity.j_2(3, completer);
        // The surface and a listener wrapping the completer go to owner.h.a; the label shows
        // owner.h's string form and the surface.
        owner.h.a(surface, executor, listener);
        return "provideSurface[request="
            + owner.h
            + " surface="
            + surface
            + "]";
      }
    }
  }

  /**
   * Ignores kind. target must be an i5.h_2 and payload a b5.s_2, and the result is whatever
   * owner.c.x returns for that context.
   */
  @Override
  public final java.lang.Object e() {
    i5.h_2 owner = (i5.h_2) this.target;
    b5.s_2 transportContext = (b5.s_2) this.payload;
    return owner.c.x(transportContext);
  }

  /**
   * Ignores kind. A non-null exception goes to owner.c; otherwise the stored task goes to owner.d,
   * so exactly one of them is called per invocation.
   */
  @Override
  public final void f(java.lang.Exception exception) {
    d7.m_2 owner = (d7.m_2) this.target;
    u8.y_2 task = (u8.y_2) this.payload;
    if (exception != null) {
      owner.c(exception);
    } else {
      owner.d(task);
    }
  }

  /**
   * Ignores the completed task and its outcome, so owner.a gets the stored intent whether the task
   * succeeded or failed.
   */
  @Override
  public final void onComplete(d7.l_2 task) {
    com.google.firebase.messaging.EnhancedIntentService owner =
        (com.google.firebase.messaging.EnhancedIntentService) this.target;
    android.content.Intent originalIntent = (android.content.Intent) this.payload;
    int i = com.google.firebase.messaging.EnhancedIntentService.p;
    owner.a(originalIntent);
  }

  /**
   * Only kind 11 differs. Every other kind takes default, which removes token from owner.b under
   * the owner's monitor and passes the task through unchanged.
   */
  @Override
  public final java.lang.Object then(d7.l_2 task) {
    switch (this.kind) {
      default: {
        s9.y_2 owner = (s9.y_2) this.target;
        java.lang.String token = (java.lang.String) this.payload;
        synchronized (owner) {
          owner.b.remove(token);
        }
        return task;
      }
      case 11: {
        android.content.Context context = (android.content.Context) this.target;
        android.content.Intent intent = (android.content.Intent) this.payload;
        java.lang.Object obj = s9.j_2.c;
        // The task's result must be a non-null Integer, or the cast or unboxing throws. On 402 a
        // new chain from s9.j_2.a is returned, built with s9.h_2 and ValueFunction(20), whose
        // then() returns 403. Any other value returns task unchanged.
        return ((java.lang.Integer) task.k()).intValue() == 402
            ? s9.j_2.a(context, intent).g(new s9.h_2(2), new ValueFunction(20))
            : task;
      }
    }
  }
}
