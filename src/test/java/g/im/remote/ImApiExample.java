/*
 * Builds the sample database, then runs every IImApi call against it for account 1001, whose
 * employee id is 101. First it partially updates employee 101 and sets a signature and icon. It
 * prints each read as JSON. Finally it shows that an update with no name is refused.
 */
package g.im.remote;

import g.im.gen.vo.Employee;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.commons.dbutils.QueryRunner;
import org.codehaus.jackson.map.ObjectMapper;
import org.h2.jdbcx.JdbcDataSource;

import rainbow.core.exception.RException;

/**
 * Class Desc	: IImApi through ImApi on an in-memory H2 database holding sample.sql
 */
public class ImApiExample {

	private static final ObjectMapper JSON = new ObjectMapper();

	/**
	 * A new in-memory database of the given name, with schema.sql and the sample data.
	 */
	static DataSource sampleDatabase(String name) throws SQLException {
		JdbcDataSource dataSource = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the script's connection
		// closes. Without it, each later connection would open an empty database.
		dataSource.setURL("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
		// Creates the tables and sample rows from sample.sql on the classpath.
		new QueryRunner(dataSource).update("RUNSCRIPT FROM 'classpath:sample.sql'");
		return dataSource;
	}

	public static void main(String[] args) throws Exception {
		IImApi api = new ImApi(sampleDatabase("example"));
		Employee alice = new Employee();
		alice.setEmpId(101L);
		alice.setEmpName("Alice");
		alice.setEmpPost("Team lead");
		api.updateEmployee(alice);
		api.setEmpSigniture(1001L, "Busy until Friday");
		api.setEmpIcon(1001L, "icons/alice.png");
		print("getEmployeeByAccountId(1001)", api.getEmployeeByAccountId(1001L));
		print("getCompanyFolders(1001)", api.getCompanyFolders(1001L));
		print("getEmployeesOfCompanyFolder(1001)", api.getEmployeesOfCompanyFolder(1001L));
		print("getTeamFoldersOfEmployee(1001)", api.getTeamFoldersOfEmployee(1001L));
		print("getEmployeesOfTeamFolder(1001, 101)", api.getEmployeesOfTeamFolder(1001L, 101L));
		print("getPartnersOfTeamFolder(1001, 101)", api.getPartnersOfTeamFolder(1001L, 101L));
		print("getAdminsOfTeamFolder(1001)", api.getAdminsOfTeamFolder(1001L));
		// With no name, validation refuses the update before any SQL runs.
		alice.setEmpName(null);
		try {
			api.updateEmployee(alice);
		} catch (RException e) {
			System.out.println("updateEmployee without a name: refused: " + e.getMessage());
		}
	}

	private static void print(String call, Object result) throws Exception {
		System.out.println(call + ": " + JSON.writeValueAsString(result));
	}
}
