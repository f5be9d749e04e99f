/*
 * Runs shell commands as root through su and reports failure by throwing. runSuCommand tries one
 * su invocation and, on any failure, a chain of fallbacks. isRootAvailable turns a thrown failure
 * into false.
 */
package unnamed;

public final class RootShell {
   public static void runSuCommand(String command) {
      try {
         try {
            // Starts a root shell and feeds the command on its standard input, followed by exit so
            // the shell ends.
            Process process = Runtime.getRuntime().exec(new String[]{"su", "-c", "/system/bin/sh"});
            process.getOutputStream().write((command + "\n").getBytes());
            process.getOutputStream().write("exit\n".getBytes());
            // Sends the buffered lines on; without it su waits for them and waitFor never returns.
            process.getOutputStream().flush();
            process.waitFor();
            // Releases the process and its streams; its exit value stays readable.
            process.destroy();
            // An exit value of 1 is taken as refused root access.
            if(process.exitValue() == 1) {
               throw new Exception("This application requires root access.");
            }
         } catch (Exception e) {
            e.printStackTrace();
            // retry with the other su locations
            Process process;
            try {
               // exec splits the string on whitespace, so the trailing newline does not reach the
               // program name. Each later path is tried only when starting the previous one
               // throws.
               process = Runtime.getRuntime().exec("su\n");
            } catch (Exception e1) {
               e1.printStackTrace();
               try {
                  process = Runtime.getRuntime().exec("/system/bin/su\n");
               } catch (Exception e2) {
                  e2.printStackTrace();
                  process = Runtime.getRuntime().exec("/system/xbin/su\n");
               }
            }

            process.getOutputStream().write((command + "\n").getBytes());
            process.getOutputStream().write("exit\nexit\n".getBytes());
            process.getOutputStream().flush();
            process.waitFor();
            process.destroy();
            if(process.exitValue() == 1) {
               throw new Exception("This application requires root access.");
            }
         }
      } catch (Throwable thrown) {
         // Exceptions from the fallback leave the method unchecked through rethrow, so callers
         // need no throws clause.
         throw rethrow(thrown);
      }
   }

   public static boolean isRootAvailable() {
      boolean available;
      try {
         // An empty command only checks that su runs and exits without error.
         runSuCommand("");
         available = true;
      } catch (Exception e) {
         e.printStackTrace();
         available = false;
      }

      return available;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
