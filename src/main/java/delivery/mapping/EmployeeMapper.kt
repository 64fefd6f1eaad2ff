package delivery.mapping

import com.eldevex.provider.pub.v3.domain.model.employee.Employee

class EmployeeMapper {
    companion object {

        /**
         * Null DTO gives null; a missing workplace stays null.
         */
        fun toEmployee(employeeDTO: Employee?): staff.Employee? = employeeDTO?.let {
            staff.Employee(
                it.id,
                it.name,
                WorkplaceMapper.toEmployeeWorkplace(it.workplace)
            )
        }

        /**
         * A null list gives an empty mutable list, never null; each element maps to one Employee.
         */
        fun toEmployees(orderDTOList: List<Employee>?): MutableList<staff.Employee> {
            if (orderDTOList == null) return mutableListOf()

            return orderDTOList.mapNotNull { EmployeeMapper.toEmployee(it) }.toMutableList()
        }
    }
}
