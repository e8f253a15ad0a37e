/*
 * Abstract Protocol base that SSendSaveInfo extends; it adds no members.
 */
package ares.logic.activity.novice;

import xio.Protocol;

abstract class __SSendSaveInfo__ extends Protocol { 
}
