// Replacement for the WebLogic server interface of this name (not available): an Oracle Blob written through a stream.
package weblogic.jdbc.vendor.oracle;

import java.io.OutputStream;
import java.sql.SQLException;

public interface OracleThinBlob {
	OutputStream getBinaryOutputStream() throws SQLException;
}
