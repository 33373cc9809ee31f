/*
 * Builds and prints a two-row table of doubles sized from a card count: 16 cards give 20 columns,
 * any other count gives cardNum + 3.
 */
package com.dradetia.lorvero.topo.other;

public class test {
	
	public static void main(String[] args) {
		
		int cardNum = 16;
		
		double[][] doubleArr = null;
		
		if (cardNum == 16) {
			doubleArr = new double[2][cardNum + 4];
		} else {
			doubleArr = new double[2][cardNum + 3];
		}
		
		for (int i = 0; i < doubleArr.length; i ++) {
			
			for (int j = 0; j < doubleArr[i].length; j ++) {
				
				if (i == 0) {
					if (j == 0) {
						doubleArr[i][j] = 20;
					} else if (j == 1) {
						doubleArr[i][j] = 10;
					} else if (j == doubleArr[i].length - 1) {
						doubleArr[i][j] = 10;
					} else {
						// Row 0 becomes 20, 10, then 30s, ending in 10.
						doubleArr[i][j] = 30;
					}
				} else if (i == 1) {
					if (j == 0) {
						doubleArr[1][0] = 5;
					} else if (j == 1) {
						doubleArr[1][1] = -1;
					} else if (j == 2) {
						// Row 1 holds 5, -1, 5 and zeros after that.
						doubleArr[1][2] = 5;
					}
				}
			}
		}
		
		// Prints one value per line, so 16 cards print 40 lines.
		for (int i = 0; i < doubleArr.length; i ++) {
			for (int j = 0; j < doubleArr[i].length; j ++) {
				System.out.println(doubleArr[i][j]);
			}
		}
	}
	
}
