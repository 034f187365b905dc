/*
 * Serializes crash events into per-session files and caps how many event files a session directory
 * keeps, with the cap read from the current settings on each call. All file locations come from
 * the shared SessionFileStore. An AtomicInteger gives each persisted event a distinct running
 * index within this instance, starting at 0. Static helpers read and write whole files as UTF-8
 * and delete lists of files, and listSessionFiles returns session and report files in one ordered
 * list.
 */
package app.crash.session;

import text.StringUtils;
import android.util.Log;

import settings.CrashSettings;
import settings.SessionContext;

import app.sorting.PatternOrderComparator;

import app.task2.FileAgeComparator;

import logging.ReportLogger;

import report.CrashReport;

import encoding.CrashReportEncoder;

import com.google.firebase.encoders.DataEncoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionEventStore {
   public static final Charset UTF8 = Charset.forName("UTF-8");
   public static final int MAX_EVENTS = 15;
   public static final CrashReportEncoder ENCODER = new CrashReportEncoder();
   public static final PatternOrderComparator FILE_COMPARATOR = new PatternOrderComparator(1);
   public static final ReportLogger REPORT_LOGGER = new ReportLogger(1);
   public final SessionFileStore fileStore;
   public final AtomicInteger eventCounter = new AtomicInteger(0);
   /**
    * Always a CrashSettings, because the constructor only accepts one; persistEvent casts it back
    * to read the event limit.
    */
   public final SessionContext settingsProvider;

   public SessionEventStore(SessionFileStore fileStore, CrashSettings settings) {
      this.fileStore = fileStore;
      this.settingsProvider = settings;
   }

   /**
    * Deletes each entry and ignores whether the delete succeeded; every element must be a File, or
    * the cast throws ClassCastException.
    */
   public static void deleteFiles(List files) {
      Iterator iterator = files.iterator();

      while(iterator.hasNext()) {
         ((File)iterator.next()).delete();
      }

   }

   /**
    * Reads the whole file into memory in 8 KB chunks and decodes it as UTF-8; the finally block
    * closes the stream even when a read throws.
    */
   public static String readFile(File file) throws IOException {
      byte[] buffer = new byte[8192];
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      FileInputStream input = new FileInputStream(file);

      String content;
      int read;
      try {
         while(true) {
            read = input.read(buffer);
            if(read <= 0) {
               break;
            }

            output.write(buffer, 0, read);
         }

         content = new String(output.toByteArray(), UTF8);
      } finally {
         input.close();
      }

      return content;
   }

   /**
    * Replaces any existing content, because FileOutputStream opens without append, and writes the
    * text as UTF-8; closing in finally flushes the writer and releases the file even if the write
    * fails.
    */
   public static void writeFile(File file, String content) throws IOException {
      OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8);

      try {
         writer.write(content);
         return;
      } finally {
         writer.close();
      }
   }

   /**
    * Open and closed session files are sorted together, while reports are sorted on their own and
    * appended afterwards, so every report comes after every session file whatever the comparator
    * returns.
    */
   public final ArrayList listSessionFiles() {
      ArrayList files = new ArrayList();
      files.addAll(SessionFileStore.toFileList(this.fileStore.openSessionsDir.listFiles()));
      files.addAll(SessionFileStore.toFileList(this.fileStore.closedSessionsDir.listFiles()));
      PatternOrderComparator comparator = FILE_COMPARATOR;
      Collections.sort(files, comparator);
      List reports = SessionFileStore.toFileList(this.fileStore.reportsDir.listFiles());
      Collections.sort(reports, comparator);
      files.addAll(reports);
      return files;
   }

   public final void persistEvent(CrashReport event, String sessionId, boolean addSuffix) {
      int maxEvents = ((CrashSettings)this.settingsProvider).currentSettings.get().sessionSettings.maxEvents;
      ENCODER.getClass();
      DataEncoder serializer = CrashReportEncoder.serializer;
      serializer.getClass();
      StringWriter writer = new StringWriter();

      try {
         serializer.encode(event, writer);
      } catch (IOException ignored) {
         // serialization errors are ignored
      }

      String content = writer.toString();
      int eventIndex = this.eventCounter.getAndIncrement();
      StringBuilder suffixBuilder = new StringBuilder();
      String suffix;
      if(addSuffix) {
         suffix = "_";
      } else {
         suffix = "";
      }

      suffixBuilder.append(suffix);
      // For example, counter 7 gives the padded part "0000000007"; the ten-digit padding makes
      // string order match counter order for non-negative indexes, and "_" is added only when
      // addSuffix is true.
      String fileName = StringUtils.join("event", String.format(Locale.US, "%010d", Integer.valueOf(eventIndex)), suffixBuilder.toString());

      try {
         // A failed write is only logged, and the trimming below still runs.
         writeFile(this.fileStore.getEventFile(sessionId, fileName), content);
      } catch (IOException e) {
         Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
      }

      SessionFileStore store = this.fileStore;
      SessionFileFilter filter = new SessionFileFilter();
      store.getClass();
      File sessionDir = new File(store.sessionsDir, sessionId);
      // The directory is created first because File.listFiles returns null for a missing
      // directory.
      sessionDir.mkdirs();
      List eventFiles = SessionFileStore.toFileList(sessionDir.listFiles(filter));
      Collections.sort(eventFiles, new FileAgeComparator(3));
      int remaining = eventFiles.size();
      Iterator iterator = eventFiles.iterator();

      // keep at most maxEvents files in the session directory
      while(iterator.hasNext()) {
         File file = (File)iterator.next();
         // Files are removed from the front of the sorted list; for example, with 20 files and
         // maxEvents 8, the first 12 are deleted and 8 stay.
         if(remaining <= maxEvents) {
            break;
         }

         SessionFileStore.deleteFile(file);
         --remaining;
      }

   }
}
