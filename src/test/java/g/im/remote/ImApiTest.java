/*
 * Checks ImApi against the sample rows, with each test on its own fresh in-memory database so
 * writes from one test never reach another. Account 1001 is employee 101 (Alice). The expected
 * strings follow the queries' ORDER BY clauses.
 */
package g.im.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import g.im.gen.vo.Employee;
import g.im.gen.vo.Folder;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Before;
import org.junit.Test;

import rainbow.core.exception.RException;

public class ImApiTest {

	private static int databases;
	private IImApi api;

	@Before
	public void setUp() throws Exception {
		// Pre-increment gives the names test1, test2 and so on. A reused name would reopen a
		// database kept alive by DB_CLOSE_DELAY, together with the writes of an earlier test.
		api = new ImApi(ImApiExample.sampleDatabase("test" + ++databases));
	}

	/** "folderId/empId/role" of each member, in order. */
	private static String members(List<Employee> employees) {
		// For example "21/102/2" is folder 21, employee 102, role 2. A null role prints as "null".
		return employees.stream().map(e -> e.getFolderId() + "/" + e.getEmpId() + "/" + e.getFolderRole())
				.collect(Collectors.joining(" "));
	}

	private static Employee employee(Long empId, String name) {
		Employee employee = new Employee();
		employee.setEmpId(empId);
		employee.setEmpName(name);
		return employee;
	}

	@Test
	public void getsEmployeeByAccount() throws Exception {
		Employee alice = api.getEmployeeByAccountId(1001L);
		assertEquals("Alice", alice.getEmpName());
		assertEquals("13800000001", alice.getEmpCellphone1());
		assertNull(api.getEmployeeByAccountId(9999L));
	}

	@Test
	public void partialUpdateKeepsFieldsLeftNull() throws Exception {
		Employee alice = employee(101L, "Alice Li");
		alice.setEmpPost("Team lead");
		// A fixed timestamp shows that a Date property is written through its emp_updatetime
		// column and read back intact.
		alice.setEmpUpdatetime(new Date(1000L));
		api.updateEmployee(alice);
		Employee stored = api.getEmployeeByAccountId(1001L);
		assertEquals("Alice Li", stored.getEmpName());
		assertEquals("Team lead", stored.getEmpPost());
		assertEquals(1000L, stored.getEmpUpdatetime().getTime());
		// These fields were null in the update, so their sample values remain.
		assertEquals("alice@example.com", stored.getEmpEmail());
		assertEquals("13800000001", stored.getEmpCellphone1());
	}

	@Test
	public void refusedUpdateWritesNothing() throws Exception {
		Employee badEmail = employee(101L, "Mallory");
		badEmail.setEmpEmail("not an address");
		// Both are refused by validation: the first has no name, the second has a malformed email.
		for (Employee refused : new Employee[] { employee(101L, null), badEmail }) {
			try {
				api.updateEmployee(refused);
				fail();
			} catch (RException e) {
				assertTrue(e.getMessage(), e.getMessage().contains(refused == badEmail ? "Email" : "name"));
			}
		}
		// The stored name is unchanged, showing that neither refused update reached the database.
		assertEquals("Alice", api.getEmployeeByAccountId(1001L).getEmpName());
	}

	@Test
	public void setsSignitureAndIcon() throws Exception {
		api.setEmpSigniture(1001L, "Busy");
		api.setEmpIcon(1001L, "alice.png");
		Employee alice = api.getEmployeeByAccountId(1001L);
		assertEquals("Busy", alice.getEmpSigniture());
		assertEquals("alice.png", alice.getEmpIcon());
		assertNull(api.getEmployeeByAccountId(1002L).getEmpSigniture());
	}

	@Test
	public void companyFoldersAndEmployeesAreTheAccountsCompanys() throws Exception {
		assertEquals("[12, 11]", api.getCompanyFolders(1001L).stream().map(Folder::getFolderId)
				.collect(Collectors.toList()).toString());
		// Only employee columns are selected here, so the folder id comes from the employee row
		// and the role is null.
		assertEquals("11/101/null 11/102/null 12/103/null", members(api.getEmployeesOfCompanyFolder(1001L)));
	}

	@Test
	public void teamFoldersCarryTheAccountsRole() throws Exception {
		assertEquals("[21/1, 22/2]", api.getTeamFoldersOfEmployee(1001L).stream()
				.map(f -> f.getFolderId() + "/" + f.getFolderRole()).collect(Collectors.toList()).toString());
	}

	@Test
	public void teamMembersLeaveOutTheCallerAndFilterByRole() throws Exception {
		// Employee 101 is left out of every folder, while the other members keep their per-folder
		// roles.
		assertEquals("21/102/2 21/201/3 22/102/1 22/103/2", members(api.getEmployeesOfTeamFolder(1001L, 101L)));
		assertEquals("21/201/3", members(api.getPartnersOfTeamFolder(1001L, 101L)));
		// No caller is excluded here, so 101 appears as admin of folder 21.
		assertEquals("21/101/1 22/102/1", members(api.getAdminsOfTeamFolder(1001L)));
	}

	@Test
	public void unknownAccountGivesNothing() throws Exception {
		// An icon for an unknown account updates no row and throws nothing.
		api.setEmpIcon(9999L, "x.png");
		assertTrue(api.getCompanyFolders(9999L).isEmpty());
		assertTrue(api.getEmployeesOfCompanyFolder(9999L).isEmpty());
		assertTrue(api.getTeamFoldersOfEmployee(9999L).isEmpty());
		assertTrue(api.getEmployeesOfTeamFolder(9999L, 101L).isEmpty());
	}

	@Test
	public void databaseErrorsAreReported() throws Exception {
		JdbcDataSource empty = new JdbcDataSource();
		// An unnamed in-memory database has no tables, so every statement fails. This shows reads
		// wrapping the error in RException and the setters in IllegalStateException.
		empty.setURL("jdbc:h2:mem:");
		IImApi broken = new ImApi(empty);
		try {
			broken.getEmployeeByAccountId(1001L);
			fail();
		} catch (RException e) {
			assertTrue(e.getCause() instanceof java.sql.SQLException);
		}
		try {
			broken.setEmpIcon(1001L, "x.png");
			fail();
		} catch (IllegalStateException e) {
			assertTrue(e.getCause() instanceof java.sql.SQLException);
		}
	}
}
