/*
 * Implements IImApi with plain SQL over a DataSource, mapping result rows onto Employee and Folder
 * beans. Reads go through query, which wraps any SQLException in RException. The two single-column
 * setters share setColumn, which wraps it in IllegalStateException instead. updateEmployee
 * validates the bean first, then builds an UPDATE from its non-null properties. The three
 * team-member lookups share one statement that differs only in the condition and parameters
 * appended to it.
 */
package g.im.remote;

import g.im.common.BaseVO;
import g.im.gen.vo.Employee;
import g.im.gen.vo.Folder;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.apache.commons.dbutils.BasicRowProcessor;
import org.apache.commons.dbutils.GenerousBeanProcessor;
import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.RowProcessor;
import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

import rainbow.core.exception.RException;

/**
 * Class Desc	: IImApi over JDBC, on the tables of schema.sql
 */
public class ImApi implements IImApi {

	/**
	 * Values of folder.folder_type that the folder queries filter on.
	 */
	public static final int FOLDER_TYPE_COMPANY = 1;
	public static final int FOLDER_TYPE_TEAM = 2;
	/**
	 * Values of folder_member.folder_role used to pick the admins and partners of team folders.
	 */
	public static final int ROLE_ADMIN = 1;
	public static final int ROLE_PARTNER = 3;

	/**
	 * Maps snake_case columns onto the VOs' properties, e.g. emp_cellphone1 onto empCellphone1.
	 */
	private static final RowProcessor ROWS = new BasicRowProcessor(new GenerousBeanProcessor());
	/**
	 * A BeanHandler gives null when the query returns no row, so an unknown account yields null
	 * rather than an exception.
	 */
	private static final ResultSetHandler<Employee> EMPLOYEE = new BeanHandler<>(Employee.class, ROWS);
	private static final ResultSetHandler<List<Employee>> EMPLOYEES = new BeanListHandler<>(Employee.class, ROWS);
	private static final ResultSetHandler<List<Folder>> FOLDERS = new BeanListHandler<>(Folder.class, ROWS);

	/**
	 * Built once and shared by every instance and call.
	 */
	private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

	/**
	 * Built on the DataSource, so each update or query takes its own connection from it and closes
	 * it afterwards.
	 */
	private final QueryRunner runner;

	public ImApi(DataSource dataSource) {
		this.runner = new QueryRunner(dataSource);
	}

	@Override
	public void updateEmployee(Employee employee) throws RException {
		// Validation runs before any SQL, so a refused employee writes nothing. Messages are
		// joined with "; "; a missing name gives a message containing "name".
		Set<ConstraintViolation<Employee>> violations = VALIDATOR.validate(employee);
		if (!violations.isEmpty()) {
			throw new RException(violations.stream().map(ConstraintViolation::getMessage).collect(Collectors.joining("; ")));
		}
		List<String> columns = new ArrayList<>();
		List<Object> values = new ArrayList<>();
		try {
			// Passing BaseVO as the stop class leaves out the properties declared on BaseVO and
			// its superclasses.
			for (PropertyDescriptor property : Introspector.getBeanInfo(Employee.class, BaseVO.class).getPropertyDescriptors()) {
				String name = property.getName();
				Object value = property.getReadMethod().invoke(employee);
				// Skipping nulls makes this a partial update: fields left null keep their stored
				// values. empId is the key, and folderRole is read from folder_member in the team
				// queries.
				if (value != null && !name.equals("empId") && !name.equals("folderRole")) {
					// Puts an underscore before each capital letter and lowercases the result,
					// e.g. empUpdatetime becomes "emp_updatetime = ?".
					columns.add(name.replaceAll("([A-Z])", "_$1").toLowerCase() + " = ?");
					values.add(value);
				}
			}
			// Added last to bind the WHERE placeholder; the earlier values were added in the same
			// loop order as their columns.
			values.add(employee.getEmpId());
			// validation keeps empName non-null, so columns is never empty
			runner.update("UPDATE employee SET " + String.join(", ", columns) + " WHERE emp_id = ?", values.toArray());
		} catch (SQLException | IntrospectionException | ReflectiveOperationException e) {
			throw new RException(e);
		}
	}

	@Override
	public void setEmpSigniture(Long accountId, String signiture) {
		setColumn("emp_signiture", signiture, accountId);
	}

	@Override
	public void setEmpIcon(Long accountId, String icon) {
		setColumn("emp_icon", icon, accountId);
	}

	/**
	 * Only the two setters pass a column name, and the value is bound as a parameter. An account
	 * that matches no row changes nothing and raises no error.
	 */
	private void setColumn(String column, String value, Long accountId) {
		try {
			runner.update("UPDATE employee SET " + column + " = ? WHERE account_id = ?", value, accountId);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Employee getEmployeeByAccountId(Long accountId) throws RException {
		return query("SELECT * FROM employee WHERE account_id = ?", EMPLOYEE, accountId);
	}

	@Override
	public List<Folder> getTeamFoldersOfEmployee(Long accountId) throws RException {
		// The joined folder_role is the account's own role in each team folder.
		return query("SELECT f.*, m.folder_role FROM folder f JOIN folder_member m ON m.folder_id = f.folder_id"
				+ " JOIN employee e ON e.emp_id = m.emp_id WHERE e.account_id = ? AND f.folder_type = ?"
				+ " ORDER BY f.folder_id", FOLDERS, accountId, FOLDER_TYPE_TEAM);
	}

	@Override
	public List<Folder> getCompanyFolders(Long accountId) throws RException {
		// Folders of the account's company, ordered by folder_order and then id, so folder 12 can
		// come before folder 11.
		return query("SELECT f.* FROM folder f JOIN employee e ON e.comp_id = f.comp_id"
				+ " WHERE e.account_id = ? AND f.folder_type = ? ORDER BY f.folder_order, f.folder_id",
				FOLDERS, accountId, FOLDER_TYPE_COMPANY);
	}

	@Override
	public List<Employee> getEmployeesOfCompanyFolder(Long accountId) throws RException {
		// Self-join: every employee of the account's company, the caller included.
		return query("SELECT o.* FROM employee o JOIN employee e ON e.comp_id = o.comp_id"
				+ " WHERE e.account_id = ? ORDER BY o.emp_id", EMPLOYEES, accountId);
	}

	@Override
	public List<Employee> getEmployeesOfTeamFolder(Long accountId, Long empId) throws RException {
		// Parameters must follow placeholder order: account id for the sub-select first, then
		// those of the appended condition.
		return teamMembers(" AND m.emp_id <> ?", accountId, empId);
	}

	@Override
	public List<Employee> getPartnersOfTeamFolder(Long accountId, Long empId) throws RException {
		return teamMembers(" AND m.emp_id <> ? AND m.folder_role = ?", accountId, empId, ROLE_PARTNER);
	}

	@Override
	public List<Employee> getAdminsOfTeamFolder(Long accountId) throws RException {
		return teamMembers(" AND m.folder_role = ?", accountId, ROLE_ADMIN);
	}

	/**
	 * The members of the account's team folders that meet the condition, each carrying the team
	 * folder's id and the member's role: m.folder_id, read after o.folder_id, overrides it.
	 */
	private List<Employee> teamMembers(String condition, Object... params) throws RException {
		return query("SELECT o.*, m.folder_id, m.folder_role FROM folder_member m JOIN employee o ON o.emp_id = m.emp_id"
				+ " WHERE m.folder_id IN (SELECT a.folder_id FROM folder_member a JOIN employee e ON e.emp_id = a.emp_id"
				+ " WHERE e.account_id = ?)" + condition + " ORDER BY m.folder_id, o.emp_id", EMPLOYEES, params);
	}

	/**
	 * Wraps SQLException in RException, keeping it as the cause.
	 */
	private <T> T query(String sql, ResultSetHandler<T> handler, Object... params) throws RException {
		try {
			return runner.query(sql, handler, params);
		} catch (SQLException e) {
			throw new RException(e);
		}
	}
}
