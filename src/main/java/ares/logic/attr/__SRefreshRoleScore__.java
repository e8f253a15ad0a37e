/*
 * Empty package-private abstract base extending xio's Protocol with no members of its own.
 */
package ares.logic.attr;

import xio.Protocol;

abstract class __SRefreshRoleScore__ extends Protocol {}
