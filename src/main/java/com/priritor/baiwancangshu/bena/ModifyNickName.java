/*
 * Empty type with no fields or methods; instances carry no data.
 */
package com.priritor.baiwancangshu.bena;

public class ModifyNickName {
}
