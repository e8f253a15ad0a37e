/*
 * Reports the implementation and specification versions recorded for this class's package, as read
 * from the manifest of the jar it was loaded from.
 */
package ares.logic.gm;

public class Cmd_version extends GMCommand {

    @Override
    boolean exec(String[] args) {
        try {
            // Either value is null when the manifest does not declare it, and the message then
            // shows null.
            String implVer = getClass().getPackage().getImplementationVersion();
            String speciVer = getClass().getPackage().getSpecificationVersion();
            sendToGM("ImplementationVersion: " + implVer);
            sendToGM("SpecificationVersion: " + speciVer);
            return true;
        } catch (Exception e) {
            logger.info("Cmd 'version' failed", e);
            return false;
        }
    }

    @Override
    String usage() {
        return "version";
    }
}
