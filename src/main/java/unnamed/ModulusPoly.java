/*
 * Polynomial over a ModulusGF field, stored as coefficients from the highest degree down to the
 * constant, with leading zeros stripped so that only the zero polynomial, kept as {0}, has a zero
 * first entry. Operations on two polynomials require the same field and do every coefficient step
 * through the field's add, subtract, multiply and inverse. divide is built from the others: each
 * pass scales the divisor with multiplyByMonomial, grows the quotient with buildMonomial and add,
 * and shrinks the remainder with subtract, which adds the negation.
 */
package unnamed;

final class ModulusPoly {
    private final int[] coefficients;
    private final ModulusGF modulusField;

    /**
     * An empty array is rejected; a one-element array, or one whose first entry is nonzero, is
     * kept as the same array without copying. Otherwise leading zeros are dropped, so {0, 0, 3, 5}
     * becomes {3, 5}, meaning 3x + 5.
     */
    ModulusPoly(ModulusGF modulusField, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.modulusField = modulusField;
        int i = 1;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strip leading zero coefficients
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        // Every entry was zero, as in {0, 0}, so the result is the single-entry zero polynomial.
        if (i == length) {
            this.coefficients = new int[]{0};
        } else {
            this.coefficients = new int[length - i];
            System.arraycopy(coefficients, i, this.coefficients, 0, length - i);
        }
    }

    ModulusPoly add(ModulusPoly other) {
        if (!this.modulusField.equals(other.modulusField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        // Ordered by length so both arrays can be aligned at their constant terms. For {1, 2, 3}
        // plus {4, 5}, lengthDiff is 1, so 1 is copied as is, then 2 is added to 4 and 3 to 5 in
        // the field.
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = this.modulusField.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }
        // Rebuilt through the constructor so that top terms which cancel are stripped and the
        // degree stays right.
        return new ModulusPoly(this.modulusField, sumDiff);
    }

    ModulusPoly[] divide(ModulusPoly other) {
        if (!this.modulusField.equals(other.modulusField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        ModulusPoly quotient = this.modulusField.getZero();
        ModulusPoly remainder = this;
        int denominatorLeadingTerm = other.getCoefficient(other.getDegree());
        // The divisor's leading coefficient is inverted once and reused on every pass.
        int inverseDenominatorLeadingTerm = this.modulusField.inverse(denominatorLeadingTerm);
        // Each pass picks scale so the shifted divisor has the remainder's leading coefficient,
        // and subtracting it cancels that term. Dividing a degree-5 remainder by a degree-2
        // divisor first adds scale times x^3 to the quotient; the loop ends once the remainder is
        // zero or below degree 2.
        while (remainder.getDegree() >= other.getDegree() && !remainder.isZero()) {
            int degreeDifference = remainder.getDegree() - other.getDegree();
            int scale = this.modulusField.multiply(remainder.getCoefficient(remainder.getDegree()), inverseDenominatorLeadingTerm);
            ModulusPoly term = other.multiplyByMonomial(degreeDifference, scale);
            ModulusPoly iterationQuotient = this.modulusField.buildMonomial(degreeDifference, scale);
            quotient = quotient.add(iterationQuotient);
            remainder = remainder.subtract(term);
        }
        return new ModulusPoly[]{quotient, remainder};
    }

    int evaluateAt(int a) {
        // At 0 only the constant term survives; at 1 every power is 1, so the value is the field
        // sum of all coefficients.
        if (a == 0) {
            return getCoefficient(0);
        }
        int[] coefficients = this.coefficients;
        int size = coefficients.length;
        if (a == 1) {
            int sum = 0;
            int length = coefficients.length;
            for (int i = 0; i < length; i++) {
                int coefficient = coefficients[i];
                sum = this.modulusField.add(sum, coefficient);
            }
            return sum;
        }
        // Horner's method
        int result = coefficients[0];
        for (int i2 = 1; i2 < size; i2++) {
            ModulusGF modulusGF = this.modulusField;
            result = modulusGF.add(modulusGF.multiply(a, result), this.coefficients[i2]);
        }
        return result;
    }

    int getCoefficient(int degree) {
        int[] coefficients = this.coefficients;
        // Degrees count from the end of the array, so for {3, 5} degree 0 gives 5 and degree 1
        // gives 3; a degree below 0 or above getDegree throws ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

    int[] getCoefficients() {
        // Returns the stored array itself, so writing to it changes this polynomial.
        return this.coefficients;
    }

    int getDegree() {
        return this.coefficients.length - 1;
    }

    boolean isZero() {
        // Correct only because the constructor leaves a zero first entry just for the zero
        // polynomial.
        return this.coefficients[0] == 0;
    }

    ModulusPoly scale(int scalar) {
        if (scalar == 0) {
            return this.modulusField.getZero();
        }
        if (scalar == 1) {
            return this;
        }
        int size = this.coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = this.modulusField.multiply(this.coefficients[i], scalar);
        }
        return new ModulusPoly(this.modulusField, product);
    }

    ModulusPoly multiply(ModulusPoly other) {
        if (!this.modulusField.equals(other.modulusField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            return this.modulusField.getZero();
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // Degrees add, so factors of lengths a and b need a + b - 1 slots; {a, b} times {c, d}
        // needs 3.
        int[] product = new int[(aLength + bLength) - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                // Both arrays run highest-first, so index i + j holds the sum of the two factors'
                // degrees and every cross product lands on its term.
                product[i + j] = this.modulusField.add(product[i + j], this.modulusField.multiply(aCoeff, bCoefficients[j]));
            }
        }
        return new ModulusPoly(this.modulusField, product);
    }

    ModulusPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.modulusField.getZero();
        }
        int size = this.coefficients.length;
        // The extra trailing slots stay 0, which shifts every term up: {3, 5} with degree 2 and
        // coefficient c becomes {3c, 5c, 0, 0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = this.modulusField.multiply(this.coefficients[i], coefficient);
        }
        return new ModulusPoly(this.modulusField, product);
    }

    ModulusPoly negate() {
        int size = this.coefficients.length;
        int[] negativeCoefficients = new int[size];
        for (int i = 0; i < size; i++) {
            negativeCoefficients[i] = this.modulusField.subtract(0, this.coefficients[i]);
        }
        return new ModulusPoly(this.modulusField, negativeCoefficients);
    }

    ModulusPoly subtract(ModulusPoly other) {
        if (!this.modulusField.equals(other.modulusField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        // Subtraction is carried out as adding the negated operand.
        return add(other.negate());
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                // A negative coefficient is printed as " - " followed by its absolute value, while
                // positive ones after the first are joined with " + ".
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 is left out except on the constant term, so {1, 0, 3} prints
                // x^2 + 3.
                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
