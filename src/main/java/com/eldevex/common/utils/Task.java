/*
 * A unit of work whose execute may throw any checked exception.
 */
package com.eldevex.common.utils;

/**
 * A piece of work run by TaskService.
 */
public interface Task {
    void execute() throws Exception;
}
