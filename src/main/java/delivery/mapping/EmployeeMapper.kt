/*
 * Converts provider Employee records into employee.Employee values, with each workplace converted
 * by WorkplaceMapper. toEmployees applies toEmployee across a whole list.
 */
package delivery.mapping

import com.eldevex.provider.pub.v3.domain.model.employee.Employee

class EmployeeMapper {
    companion object {

        fun toEmployee(employeeDTO: Employee?): employee.Employee? = employeeDTO?.let {
            employee.Employee(
                it.id,
                it.name,
                WorkplaceMapper.toEmployeeWorkplace(it.workplace)
            )
        }

        /**
         * A null list gives a new empty mutable list. Any null element that reaches here is
         * skipped by mapNotNull, so the output can be shorter than the input.
         */
        fun toEmployees(employeeDTOList: List<Employee>?): MutableList<employee.Employee> {
            if (employeeDTOList == null) return mutableListOf()

            return employeeDTOList.mapNotNull { EmployeeMapper.toEmployee(it) }.toMutableList()
        }
    }
}
